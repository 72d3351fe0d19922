/*
 * A Swing window for changing the explanation stored for a word in a Words table reached through
 * an ODBC data source. OK checks that both fields are filled, then modify scans the rows for the
 * word and updates its explanation with a prepared statement. It reports success or that the word
 * was not found. Cancel just closes the window.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class mode extends JFrame implements ActionListener
{
	JTextField english,chinese;
	JButton ok,cancel;
	JLabel L1,L2;
	public mode()
	{
		super("单词修改");
		this.setSize(300,200);
		this.setVisible(true);
		this.setLocationRelativeTo(null);
		this.setResizable(false);
		
		english=new JTextField(15);
		chinese=new JTextField(15);
		JPanel p1=new JPanel();
		JPanel p2=new JPanel();
		L1=new JLabel("请输入要修改的单词：");
		L2=new JLabel("请输入要修改的解释：");
		ok=new JButton("确定");
		cancel=new JButton("取消");
		p1.add(L1);p1.add(english);
		p1.add(L2);p1.add(chinese);
		p2.add(ok);p2.add(cancel);
		ok.addActionListener(this);
		cancel.addActionListener(this);
		getContentPane().add(p1,"Center");
		getContentPane().add(p2,"South");
		// The frame is already visible before the panels are added, so validate is needed to lay
		// them out.
		validate();
	}	
public static void main(String[] args)
{
	new mode();
}
public void actionPerformed(ActionEvent ee)
{
	if(ee.getSource()==ok)
	{
		// Whitespace-only text counts as filled; only an empty field triggers the warning.
		if(english.getText().equals(""))
			JOptionPane.showMessageDialog(this,"请输入修改的单词!","注意 ",JOptionPane.WARNING_MESSAGE);
	    else if(chinese.getText().equals(""))
			{JOptionPane.showMessageDialog(this,"请输入修改的解释!","注意 ",JOptionPane.WARNING_MESSAGE);}
	    else
	    	{
	    		try
	    		{
	    			modify();
	    		}
	    		catch(SQLException ex)
	    		{
	    			JOptionPane.showMessageDialog(this,"数据库连接失败！"+ex.getMessage());
	    		}
	    	}
	}//修改
	else if(ee.getSource()==cancel)
	{dispose();}//取消 
}
private void modify() throws SQLException
{
    	try
    	{
    		Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
    	}
    	catch(ClassNotFoundException e)
    	{
    		// A missing driver is only printed, and getConnection below then throws SQLException.
    		System.out.println("ForName:"+e.getMessage());
    	}
    	String conURL="jdbc:odbc:TSDIC";
    	Connection con=DriverManager.getConnection(conURL);
    	boolean boo=false;
    	try
    	{
    		Statement st=con.createStatement();
    		ResultSet re=st.executeQuery("select * from Words");
    		String ename,upd;
    		// boo holds the last next() result. A match breaks with it true, while reaching the
    		// end leaves it false for the check after the loop.
    		while((boo=re.next())==true)
    		{
    			ename=re.getString("单词");
    			re.getString("解释");
    			// The comparison uses case-sensitive equals, so "Apple" does not match a stored
    			// "apple".
    			if(ename.equals(english.getText()))
    			{
    				upd="update Words set 解释=? where 单词=?";
    				PreparedStatement ps=con.prepareStatement(upd);
    				ps.setString(1,chinese.getText());
    				ps.setString(2,english.getText());
    				ps.executeUpdate();
    				JOptionPane.showMessageDialog(this,"修改成功！","提示",JOptionPane.WARNING_MESSAGE);
    				this.dispose();
    				break;
    			}
    		}
    	}
    	finally
    	{
    		// The connection is closed even if the query or update throws.
    		con.close();
    	}
    	if(!boo) JOptionPane.showMessageDialog(this, "需修改的单词不存在！","提示",JOptionPane.WARNING_MESSAGE);
    
}
}
