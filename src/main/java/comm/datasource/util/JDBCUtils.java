/*
 * Builds one Druid connection pool from druid.properties on the classpath when the class loads,
 * and getDataSource hands every caller that same pool.
 */
package comm.datasource.util;

import java.util.Properties;

import javax.sql.DataSource;

import com.alibaba.druid.pool.DruidDataSourceFactory;

public class JDBCUtils {
	
	//连接池，整个程序只创建一次
	private static DataSource dataSource;
	
	static {
		try {
			//1.加载配置文件druid.properties
			Properties properties = new Properties();
			properties.load(JDBCUtils.class.getClassLoader().getResourceAsStream("druid.properties"));
			//2.创建连接池
			dataSource = DruidDataSourceFactory.createDataSource(properties);
		} catch (Exception e) {
			// Any failure while loading the file or creating the pool is only printed, so
			// dataSource stays null and getDataSource then returns null.
			e.printStackTrace();
		}
	}
	
	//获取连接池
	public static DataSource getDataSource() {
		return dataSource;
	}
}
