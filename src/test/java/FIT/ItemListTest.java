package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;

public class ItemListTest extends AgentRun {
	@Test
	public void selectingAnItemDoesTheStep() throws Throwable {
		tutor(() -> {
			toSugar();
			submit("2");
			List list = all(List.class).get(0);
			list.setSelection(1);
			list.notifyListeners(SWT.Selection, new Event());
			assertEquals("Good. Let's continue.", dialog());
			assertEquals(Arrays.asList("Pour the water"), menu());
		});
	}
}
