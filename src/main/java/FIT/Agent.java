/*
 * Runs a guided lesson from a task model: main loads "FIT/<first argument>.xml" into a cetask
 * Guide, starts the task named by the second argument and greets the user in the AgentGUI window.
 * After each accepted step, setDisplay walks the guide down to a focus that has a "@display"
 * property and builds that display's menu composite by reflection. The GUI calls back into next,
 * why, handleText and handleButton, which advance the guide and rebuild the menu. The whyfocus
 * field keeps the position of the "Why?" walk and is cleared whenever a step is accepted.
 */
package FIT;

import edu.wpi.cetask.Plan;
import edu.wpi.cetask.guide.Guide;

import java.lang.reflect.Constructor;

import org.eclipse.swt.widgets.Composite;

public class Agent {
	private AgentGUI gui;
	private Guide guide;
	private Composite menu;
	private Plan goal;
	private Plan whyfocus;

	/**
	 * The window is shown before the model loads, and the final gui.loop blocks until the shell is
	 * closed.
	 */
	public static void main(String[] args) throws Throwable {
		if (args.length < 2) {
			System.out.println("Required arguments: project and top-level task");
			return;
		}

		Agent agt = new Agent();
		agt.gui = AgentGUI.getInstance(agt);
		agt.gui.showGUI();
		
		agt.guide = new Guide(null);
		agt.guide.load("FIT/" + args[0] + ".xml");
		agt.guide.processCommand("task " + args[1]);
		
		String welc = agt.prop("Welcome");
		welc += "\nLet's begin to " + agt.format(agt.guide.getEngine().getFocus()) + ".";
		agt.gui.showResponse(welc);
		agt.setDisplay();
		agt.gui.loop();
	}
	
	private void getToLeaf() {
		if (guide.getEngine().getFocus() == null) {
			taskDone("");
		}
		else {	
			String task = guide.getEngine().getFocus().toString();
			String display = prop(task+"@display");
			if (display == null) {
				System.out.println("Moving down");
				guide.next("");
				getToLeaf();
			}
			else {
				System.out.println(task);
			}
		}
	}
	
	/**
	 * Because this runs the event loop, it returns only after the window has closed.
	 */
	private void taskDone(String t) {
		gui.showResponse("Congratulations! You successfully learned how to " + t);
		gui.loop();
	}
	
	/**
	 * The old menu is disposed first, so the window holds one menu composite at a time.
	 */
	private void setDisplay() {
		if (menu != null) {
			menu.dispose();
		}
		getToLeaf();
		// The lesson is done, and the window was closed in taskDone's loop.
		if (guide.getEngine().getFocus() == null) return;
		String task = guide.getEngine().getFocus().toString();
		String display = prop(task+"@display");
		String form = prop(display+"@form");
		if (form != null) {
			try {
				// The menu class is looked up by the display's form property
				Class menuClass = Class.forName("FIT.Menus."+form);
				// Only the first public constructor is used; each shown menu class declares
				// exactly one, taking (parent, style, num, rows, labels, tasks).
				Constructor[] c = menuClass.getConstructors();
				// A missing "@num" leaves num at 0, which gives empty label and task arrays.
				int num = 0, rows = 0;
				if (prop(display+"@num") != null) {
					num = Integer.parseInt(prop(display+"@num"));
				}
				if (prop(display+"@rows") != null) {
					rows = Integer.parseInt(prop(display+"@rows"));
				}
				String[] labels = new String[num];
				String[] tasks = new String[num];
				for (int i = 0; i < labels.length; i++) {
					// Property keys are 1-based: for display "d" with num 2, this reads d@label1,
					// d@task1, d@label2 and d@task2.
					labels[i] = prop(display+"@label"+(i+1));
					tasks[i] = prop(display+"@task"+(i+1));
				}
				
				menu = (Composite) c[0].newInstance(gui, 0, num, rows, labels, tasks);
			} catch (Exception e) {
				e.printStackTrace();
				gui.showResponse("Sorry, the menu for this step could not be shown.");
			}
		}
		else {
			System.out.println("Couldn't find a display");
		}
	}
	
	private void showResponse() {
		gui.showResponse(guide.response);
	}
	
	/**
	 * Shows the guide's own response text, not a canned message.
	 */
	public void next() {
		guide.next("");
		showResponse();
	}
	
	/**
	 * Each call climbs one parent level, so repeated "Why?" clicks explain ever higher goals. It
	 * restarts from the focus once the walk passes the root "#", or after progress clears
	 * whyfocus. Once the lesson is done there is no focus, and it does nothing.
	 */
	public void why() {
		if (whyfocus == null || whyfocus.toString().equals("#")) {
			whyfocus = guide.getEngine().getFocus();
		}
		if (whyfocus == null) return;
		String resp;
		if (whyfocus.getParent() == null || whyfocus.getParent().toString().equals("#")) {
			resp = "Our primary goal is to learn how to " + format(whyfocus) + ".";
		}
		else {
			resp = "We need to " + format(whyfocus) + " in order to " +
					format(whyfocus.getParent()) + ".";
		}
		gui.showResponse(resp);
		whyfocus = whyfocus.getParent();
	}
	
	/**
	 * Text is recorded as a completed step in the form / "text", so input 42 becomes guide.done("/
	 * \"42\""). Null or empty input only prompts again.
	 */
	public void handleText(String text) {
		if (text != null && !text.equals("")) {
			guide.done("/ \"" + text+"\"");
			whyfocus = null;
			gui.showResponse("Good. Let's continue.");
			setDisplay();
		}
		else {
			gui.showResponse("Please enter your input in the text field.");
		}
	}
	
	public void handleButton(String task) {
		String p = prop(guide.getEngine().getFocus()+"@type");
		if (p != null && p.equals("decomposition")) {
			guide.by(task);
			whyfocus = null;
			gui.showResponse("Good. Let's continue.");
			setDisplay();
		}
		else if (p != null && p.equals("input")) {
			handleText(task);
		}
		else {
			guide.done(task);
			// The guide's reply text decides the outcome, and "Ok" is tested before "Completed".
			if (guide.response.contains("Ok")) {
				whyfocus = null;
				gui.showResponse("Good. Let's continue.");
				setDisplay();
			}
			else if (guide.response.contains("Completed")) {
				menu.dispose();
				// Removes the "Completed " prefix, so "Completed tie a knot" leaves "tie a knot".
				String t = guide.response.substring("Completed ".length());
				taskDone(t);
			}
			else {
				// Any other reply means the task did not fit, and the feedback names the goal
				// above the current focus.
				gui.showResponse("That won't help us " + format(guide.getEngine().getFocus().getParent())+".");
			}
		}
	}
	
	private String prop(String key) {
		return guide.getEngine().getProperty(key);
	}
	
	/**
	 * Uses only the first word of the plan name as the key and appends the rest. For plan "add x"
	 * it reads "add@format" and adds " x". With no format property it falls back to the plan's own
	 * text.
	 */
	private String format(Plan p) {
		String f;
		if (p.toString().contains(" ")) {
			String a = p.toString().substring(0, p.toString().indexOf(" "));
			String b = p.toString().substring(p.toString().indexOf(" "));
			f = prop(a+"@format");
			if (f != null) f += b;
		}
		else f = prop(p.toString()+"@format");
		if (f != null) return f;
		else return p.toString();
	}
}
