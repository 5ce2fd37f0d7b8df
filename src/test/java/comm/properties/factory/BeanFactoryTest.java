/*
 * Checks that BeanFactory.getInstance("baseDao") yields a BaseDaoImpl that can query the database,
 * and returns the same cached object on a second call.
 */
package comm.properties.factory;

import static org.junit.Assert.*;

import org.junit.Test;

import comm.base.dao.BaseDaoImpl;

public class BeanFactoryTest {
	
	//按配置创建BaseDaoImpl，能查询数据库，第二次取得同一个缓存对象
	@Test
	public void getInstance() {
		BaseDaoImpl<Object> dao = BeanFactory.getInstance("baseDao");
		assertEquals(Integer.valueOf(1), dao.selectCount("select count(*)"));
		assertSame(dao, BeanFactory.getInstance("baseDao"));
	}
}
