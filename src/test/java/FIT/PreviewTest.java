package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import org.eclipse.swt.widgets.Button;

public class PreviewTest extends AgentRun {
	@Test
	public void opensTheWindowUntilItIsClosed() throws Throwable {
		run(() -> AgentGUI.main(new String[0]), () -> {
			java.util.List<String> labels = new java.util.ArrayList<String>();
			for (Button button : all(Button.class)) {
				labels.add(button.getText());
			}
			assertEquals(Arrays.asList("What's next?", "Why?"), labels);
		});
	}
}
