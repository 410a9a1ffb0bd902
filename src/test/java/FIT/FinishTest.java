package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;

public class FinishTest extends AgentRun {
	@Test
	public void theLastStepCongratulates() throws Throwable {
		tutor(() -> {
			toSugar();
			submit("2");
			all(List.class).get(0).notifyListeners(SWT.Selection, new Event());
			// The last step blocks in the tutor's closing event loop: the next step reads it.
			press("Pour the water");
		}, () -> {
			assertEquals("Congratulations! You successfully learned how to make a cup of tea", dialog());
			assertEquals(Arrays.asList(), menu());
			// Nothing is left to explain.
			press("Why?");
			assertEquals("Congratulations! You successfully learned how to make a cup of tea", dialog());
		});
	}
}
