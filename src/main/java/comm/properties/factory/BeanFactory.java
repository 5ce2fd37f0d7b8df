package comm.properties.factory;

import comm.properties.util.PropertiesUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Two threads missing the same key at once may each create an instance; the later put wins.
 */
public class BeanFactory {
	/*
	 * 并发极高的时候，处理方案如下：
	 * 可以将这个map进行静态化处理，保证map唯一
	 */
	private static Map<String, Object> beanMap = new ConcurrentHashMap<String, Object>();
		
	//根据名称获取相应类
	@SuppressWarnings("unchecked")
	public static <T> T getInstance(String key) {
		//1.定义返回值对象
		T obj = null;
		
		//2.先从beanMap中获取，数据
		if(beanMap.containsKey(key)) {
			// The unchecked cast fails only where the caller assigns the result, if the cached
			// type differs.
			obj = (T) beanMap.get(key);
		} else {
		//3.获取不到，再走反射
			try {
				//3.1根据配置文件名称，获取类名称
				String className = PropertiesUtils.getInstance().getValue(key);
				//3.2将获取的类名转换成类类型
				Class<?> clazz = Class.forName(className);
				//3.3创建对象
				obj = (T) clazz.newInstance();
				//4.将对象放入map集合中缓存
				beanMap.put(key, obj);
			} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
				// On failure nothing is cached and the error is thrown, so the next call retries
				// reflection.
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			
		} 
		//5.返回对象
		return obj;
	}
	
	/*说明：
	 * 	工厂类产生对象，应该是单例（而且一般都是常量，一般名称用大写字母）
	 * 	工厂类中的方法（获取对象的方法），都是静态的。
	 */
}
