/*
 * Drives the mode dialog through its Swing buttons against the database behind jdbc:odbc:TSDIC,
 * which setUp rebuilds before each test so every test starts from the same Words rows. ok fills
 * both text fields and clicks ok; said then reads and closes any message box that shows. words
 * dumps the table as one sorted string, so each test can check the message, the rows and whether
 * the dialog is still displayable.
 */
import static org.junit.Assert.*;

import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class modeTest
{
	Connection con;
	mode m;
	@Before
	public void setUp() throws Exception
	{
		Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		con=DriverManager.getConnection("jdbc:odbc:TSDIC");
		// Dropping first lets the script recreate the table; with the row inserted below, the
		// tests expect apple苹果 twice plus book书.
		con.createStatement().execute("drop table if exists Words;runscript from 'classpath:TSDIC.sql'");
		PreparedStatement ps=con.prepareStatement("insert into Words values(?,?)");
		ps.setString(1,"apple");
		ps.setString(2,"苹果");
		ps.executeUpdate();
		m=new mode();
	}
	String ok(String word,String explanation) throws Exception
	{
		m.english.setText(word);
		m.chinese.setText(explanation);
		// Queued rather than waited on: the click can open a modal message box, which would keep
		// invokeAndWait blocked until said closes it.
		SwingUtilities.invokeLater(m.ok::doClick);
		return said();
	}
	// What the showing message box says; it is closed. null when none shows.
	String said() throws Exception
	{
		// Running an empty task waits until the queued click has been handled and any box it
		// opened is showing.
		SwingUtilities.invokeAndWait(()->{});
		for(Window w:Window.getWindows())
			if(w instanceof JDialog&&w.isVisible())
			{
				JOptionPane pane=(JOptionPane)((JDialog)w).getContentPane().getComponent(0);
				w.dispose();
				return (String)pane.getMessage();
			}
		return null;
	}
	String words() throws Exception
	{
		// Joins each row's two columns in sorted order, giving apple苹果,apple苹果,book书 for the rows
		// setUp leaves.
		ResultSet re=con.createStatement().executeQuery("select listagg(单词||解释,',') within group(order by 单词,解释) from Words");
		re.next();
		return re.getString(1);
	}
	@Test
	public void cancelCloses() throws Exception
	{
		SwingUtilities.invokeAndWait(m.cancel::doClick);
		assertFalse(m.isDisplayable());
	}
	@Test
	public void okChangesEveryRowOfTheWord() throws Exception
	{
		assertEquals("修改成功！",ok("apple","红苹果"));
		assertNull(said());
		assertEquals("apple红苹果,apple红苹果,book书",words());
		assertFalse(m.isDisplayable());
	}
	@Test
	public void okWithAWordNotThere() throws Exception
	{
		// Differs from apple only in case, so the tests expect no match, no change and the dialog
		// left open.
		assertEquals("需修改的单词不存在！",ok("Apple","红苹果"));
		assertEquals("apple苹果,apple苹果,book书",words());
		assertTrue(m.isDisplayable());
	}
	@Test
	public void okWithAnEmptyField() throws Exception
	{
		assertEquals("请输入修改的单词!",ok("","红苹果"));
		assertNull(said());
		assertEquals("请输入修改的解释!",ok("apple",""));
		assertNull(said());
		assertEquals("apple苹果,apple苹果,book书",words());
	}
	@Test
	public void okWithoutWords() throws Exception
	{
		con.createStatement().execute("drop table Words");
		// Only the start of the message is compared.
		assertTrue(ok("apple","红苹果").startsWith("数据库连接失败！"));
	}
}
