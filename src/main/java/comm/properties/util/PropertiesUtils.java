/*
 * Loads bean.properties from the classpath once, when the eagerly created singleton is built, and
 * answers every key lookup from that single Properties object.
 */
package comm.properties.util;

import java.io.IOException;
import java.util.Properties;

public class PropertiesUtils {
	
	//单例对象
	private static PropertiesUtils instance = new PropertiesUtils();
	
	//bean.properties中的内容
	private Properties properties = new Properties();
	
	//私有构造，只加载一次配置文件
	private PropertiesUtils() {
		try {
			properties.load(PropertiesUtils.class.getClassLoader().getResourceAsStream("bean.properties"));
		} catch (IOException e) {
			// An IOException while reading is only printed, so keys that were not loaded read back
			// as null.
			e.printStackTrace();
		}
	}
	
	//获取单例对象
	public static PropertiesUtils getInstance() {
		return instance;
	}
	
	//根据key获取值
	public String getValue(String key) {
		// A key absent from the file gives null.
		return properties.getProperty(key);
	}
}
