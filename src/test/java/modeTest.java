import static org.junit.Assert.*;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class modeTest
{
	@Test
	public void cancelCloses() throws Exception
	{
		mode m=new mode();
		SwingUtilities.invokeAndWait(m.cancel::doClick);
		assertFalse(m.isDisplayable());
	}
}
