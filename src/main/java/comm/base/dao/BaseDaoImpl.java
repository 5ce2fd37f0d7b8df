/*
 * Runs SQL for one bean type through a dbutils QueryRunner built on the data source from
 * JDBCUtils, passing params as placeholder values in order. Each method prints any SQLException
 * and rethrows it wrapped in a RuntimeException.
 */
package comm.base.dao;

import comm.datasource.util.JDBCUtils;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;

public class BaseDaoImpl<T> {
	
	//属性
	private QueryRunner queryRunner;
	
	public BaseDaoImpl() {}
	
	{
		// The instance initializer runs on every construction, so each DAO instance gets its own
		// QueryRunner.
		queryRunner = new QueryRunner(JDBCUtils.getDataSource());
	}
	
	/**
	 * 该方法用于所有查询方法，参数1为SQL语句，参数2为传入的类型的class类型，参数3时SQL语句的占位符
	 * @param sql
	 * @param clazz
	 * @param params
	 * @return
	 */
	public List<T> selectAll(String sql, Class<T> clazz, Object... params) {
		
		try {
			// Columns map onto bean properties by name; no rows gives an empty list.
			return queryRunner.query(sql, new BeanListHandler<T>(clazz), params);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * 该方法用于所有查询方法，参数1为SQL语句，参数2为传入的类型的class类型，参数3时SQL语句的占位符
	 * @param sql
	 * @param clazz
	 * @param params
	 * @return
	 */
	public T selectOne(String sql, Class<T> clazz, Object... params) {
		
		try {
			// Only the first row is mapped; no rows returns null.
			return queryRunner.query(sql, new BeanHandler<T>(clazz), params);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	//查询总记录条数
	public Integer selectCount(String sql, Object... params) {
		try {
			// The scalar must be a Long, or the cast throws.
			return ((Long)queryRunner.query(sql, new ScalarHandler(), params)).intValue();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	//保存/修改
	public int saveOrUpdate(String sql, Object... params) {
		try {
			// Returns the number of affected rows.
			return queryRunner.update(sql, params);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
