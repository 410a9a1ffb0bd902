package FIT;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.function.ThrowingRunnable;

/**
 * Runs a program's window while steps use it, one step per turn of its event loop, and closes
 * the window after the last step so that the program returns.
 */
public abstract class AgentRun {
	private int ran;
	private Throwable failure;

	/** Runs the tutor on the shipped lesson: Agent Tea MakeTea. */
	protected void tutor(Runnable... steps) throws Throwable {
		run(() -> Agent.main(new String[] {"Tea", "MakeTea"}), steps);
	}

	protected void run(ThrowingRunnable program, Runnable... steps) throws Throwable {
		schedule(steps, 0);
		program.run();
		if (failure != null) {
			throw failure;
		}
		assertEquals("steps run", steps.length, ran);
	}

	private void schedule(Runnable[] steps, int i) {
		Display display = Display.getDefault();
		display.asyncExec(() -> {
			if (failure != null) {
				return;
			}
			// The next step is queued first: a step may block in a nested event loop.
			if (i + 1 < steps.length) {
				schedule(steps, i + 1);
			}
			try {
				steps[i].run();
				ran++;
			} catch (Throwable t) {
				failure = t;
			}
			if (failure != null || i + 1 == steps.length) {
				for (Shell shell : display.getShells()) {
					shell.dispose();
				}
			}
		});
	}

	/** Every control of this type in the window, in the order they were made. */
	protected static <T extends Control> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Shell shell : Display.getDefault().getShells()) {
			collect(shell, type, found);
		}
		return found;
	}

	private static <T extends Control> void collect(Control control, Class<T> type, List<T> found) {
		if (type.isInstance(control)) {
			found.add(type.cast(control));
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, type, found);
			}
		}
	}

	protected static String dialog() {
		return all(StyledText.class).get(0).getText();
	}

	/** The labels of the current menu's buttons. */
	protected static List<String> menu() {
		List<String> labels = new ArrayList<String>();
		for (Button button : all(Button.class)) {
			if (!(button.getParent() instanceof AgentGUI)) {
				labels.add(button.getText());
			}
		}
		return labels;
	}

	protected static void press(String label) {
		for (Button button : all(Button.class)) {
			if (button.getText().equals(label)) {
				button.notifyListeners(SWT.Selection, new Event());
				return;
			}
		}
		throw new AssertionError("no button " + label + " in " + menu());
	}

	/** Enters the text in the text menu and submits it. */
	protected static void submit(String text) {
		all(Text.class).get(0).setText(text);
		press("Submit");
	}

	/** Selects the item at this index of the list menu. */
	protected static void choose(int index) {
		org.eclipse.swt.widgets.List list = all(org.eclipse.swt.widgets.List.class).get(0);
		list.setSelection(index);
		list.notifyListeners(SWT.Selection, new Event());
	}

	/** Does the steps before the text input: boils the water and puts in a tea bag. */
	protected static void toSugar() {
		press("Boil the water");
		press("Tea bag");
		press("Put in a tea bag");
	}
}
