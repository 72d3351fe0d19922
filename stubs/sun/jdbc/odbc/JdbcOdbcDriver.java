// Stand-in for the JDK's JDBC-ODBC bridge, which Java 8 dropped: jdbc:odbc:NAME connects,
// through DriverManager, to the JDBC URL that the classpath resource odbc.properties gives for NAME.
package sun.jdbc.odbc;

import java.io.IOException;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver
{
	static final String odbcURL="jdbc:odbc:";
	static
	{
		try
		{
			DriverManager.registerDriver(new JdbcOdbcDriver());
		}
		catch(SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}
	public Connection connect(String url,Properties info) throws SQLException
	{
		if(!acceptsURL(url)) return null;
		Properties odbc=new Properties();
		try
		{
			odbc.load(JdbcOdbcDriver.class.getResourceAsStream("/odbc.properties"));
		}
		catch(IOException e)
		{
			throw new SQLException(e);
		}
		// A name missing from odbc.properties gives a null URL, which DriverManager rejects with
		// an SQLException, instead of the real bridge's ODBC data source lookup.
		return DriverManager.getConnection(odbc.getProperty(url.substring(odbcURL.length())),info);
	}
	public boolean acceptsURL(String url)
	{
		return url.startsWith(odbcURL);
	}
	public DriverPropertyInfo[] getPropertyInfo(String url,Properties info)
	{
		return new DriverPropertyInfo[0];
	}
	public int getMajorVersion()
	{
		return 1;
	}
	public int getMinorVersion()
	{
		return 0;
	}
	public boolean jdbcCompliant()
	{
		return false;
	}
	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
