/*
 * Tests BaseDaoImpl against a dao_user table that is dropped and rebuilt before every test, so
 * each case starts from exactly the rows (1, tom) and (2, jerry). The cases cover writes returning
 * affected-row counts, list, single-row and count queries, and error results.
 */
package comm.base.dao;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class BaseDaoImplTest {
	
	//测试用实体类
	public static class User {
		private Integer id;
		private String name;
		
		public Integer getId() { return id; }
		public void setId(Integer id) { this.id = id; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
	}
	
	private BaseDaoImpl<User> dao = new BaseDaoImpl<User>();
	
	//每个测试前重建表，放入两条记录
	@Before
	public void setUp() {
		// Dropping first lets setUp run again even when an earlier run left the table behind.
		dao.saveOrUpdate("drop table if exists dao_user");
		dao.saveOrUpdate("create table dao_user(id int primary key, name varchar(20))");
		// Parameters bind in order across both value groups: 1 and tom, then 2 and jerry.
		dao.saveOrUpdate("insert into dao_user values(?, ?), (?, ?)", 1, "tom", 2, "jerry");
	}
	
	@Test
	public void saveOrUpdate() {
		assertEquals(1, dao.saveOrUpdate("insert into dao_user values(?, ?)", 3, "spike"));
		// Row 3 changes from spike to tyke, and the select below confirms the stored name.
		assertEquals(1, dao.saveOrUpdate("update dao_user set name = ? where id = ?", "tyke", 3));
		assertEquals("tyke", dao.selectOne("select * from dao_user where id = ?", User.class, 3).getName());
		assertEquals(1, dao.saveOrUpdate("delete from dao_user where id = ?", 3));
		// After row 3 is deleted only the two setUp rows remain, so the count is 2.
		assertEquals(Integer.valueOf(2), dao.selectCount("select count(*) from dao_user"));
	}
	
	@Test
	public void selectAll() {
		// Ordering by id makes index 0 the row with id 1 and index 1 jerry.
		List<User> users = dao.selectAll("select * from dao_user where id >= ? order by id", User.class, 1);
		assertEquals(2, users.size());
		assertEquals(Integer.valueOf(1), users.get(0).getId());
		assertEquals("jerry", users.get(1).getName());
	}
	
	@Test
	public void selectOne() {
		assertEquals("tom", dao.selectOne("select * from dao_user where id = ?", User.class, 1).getName());
	}
	
	@Test
	public void selectCount() {
		// Only id 2 is greater than 1, so the count is 1.
		assertEquals(Integer.valueOf(1), dao.selectCount("select count(*) from dao_user where id > ?", 1));
	}
	
	//出错时抛出异常，查不到记录返回null
	@Test
	public void errorPaths() {
		// Id 1 already exists, so the primary key rejects this insert and the call must throw.
		assertThrows(RuntimeException.class, () -> dao.saveOrUpdate("insert into dao_user values(?, ?)", 1, "tom"));
		assertThrows(RuntimeException.class, () -> dao.selectAll("select * from no_such_table", User.class));
		assertThrows(RuntimeException.class, () -> dao.selectCount("select count(*) from no_such_table"));
		// No row has id 9, and a missing row yields null rather than an exception.
		assertNull(dao.selectOne("select * from dao_user where id = ?", User.class, 9));
	}
}
