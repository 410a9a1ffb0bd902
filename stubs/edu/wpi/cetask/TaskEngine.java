/*
 * Stand-in for the task engine of the CETask library (edu.wpi.cetask), which no registry serves.
 * It loads a task model and its properties, and keeps the plan of the task being done and the
 * focus within it. Each operation answers in words, as the guide passes them on.
 */
package edu.wpi.cetask;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TaskEngine {
	private final Map<String, Element> tasks = new HashMap<String, Element>();
	private final Properties properties = new Properties();
	private Plan top;
	private Plan focus;

	/**
	 * Reads the task model at this class path location, and the properties file of the same base
	 * name beside it.
	 */
	public void load(String path) throws Exception {
		ClassLoader loader = TaskEngine.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in == null) {
				throw new FileNotFoundException(path);
			}
			NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("task");
			for (int i = 0; i < list.getLength(); i++) {
				Element task = (Element) list.item(i);
				tasks.put(task.getAttribute("id"), task);
			}
		}
		try (InputStream in = loader.getResourceAsStream(path.replaceFirst("\\.xml$", ".properties"))) {
			if (in != null) {
				properties.load(in);
			}
		}
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	/** The plan of the step to do now; null once the top-level task is done. */
	public Plan getFocus() {
		return focus;
	}

	/** Makes a plan for the task the focus, under the root plan "#". */
	public void start(String task) {
		top = focus = new Plan(task, new Plan("#", null));
	}

	/** A task's phrase: its format property, else its id. */
	public String phrase(Plan plan) {
		String format = getProperty(plan.task + "@format");
		return format != null ? format : plan.task;
	}

	/** The task's recipes, each a subtasks element of the model. */
	private List<Element> recipes(String task) {
		List<Element> recipes = new ArrayList<Element>();
		if (tasks.containsKey(task)) {
			NodeList list = tasks.get(task).getElementsByTagName("subtasks");
			for (int i = 0; i < list.getLength(); i++) {
				recipes.add((Element) list.item(i));
			}
		}
		return recipes;
	}

	/**
	 * Applies the only recipe of the focus, or says what is to be done now when the focus is a
	 * primitive step or has several recipes to choose from.
	 */
	public String next() {
		if (focus == null) {
			return "All is done: there is nothing left to do.";
		}
		List<Element> recipes = recipes(focus.task);
		if (recipes.isEmpty()) {
			return "Please " + phrase(focus) + ".";
		}
		if (recipes.size() == 1) {
			return apply(recipes.get(0));
		}
		String ways = "";
		for (Element recipe : recipes) {
			ways += (ways.isEmpty() ? "" : " or ") + recipe.getAttribute("id");
		}
		return "How shall we " + phrase(focus) + ": " + ways + "?";
	}

	/** Applies the named recipe of the focus. */
	public String by(String recipe) {
		for (Element each : recipes(focus.task)) {
			if (each.getAttribute("id").equals(recipe)) {
				return apply(each);
			}
		}
		return "There is no way " + recipe + " to " + phrase(focus) + ".";
	}

	/** Adds the recipe's steps to the focus's plan and moves the focus to the first of them. */
	private String apply(Element recipe) {
		NodeList list = recipe.getElementsByTagName("step");
		for (int i = 0; i < list.getLength(); i++) {
			focus.steps.add(new Plan(((Element) list.item(i)).getAttribute("task"), focus));
		}
		focus = focus.steps.get(0);
		return "Ok, let's first " + phrase(focus) + ".";
	}

	/**
	 * Marks the step done when the task is the focus's (or empty), and moves the focus to the next
	 * step not yet done, climbing out of each recipe whose steps are all done.
	 */
	public String done(String task) {
		if (focus == null || !(task.isEmpty() || task.equals(focus.task))) {
			return "That is not the step to do now.";
		}
		focus.done = true;
		for (Plan parent = focus.getParent(); parent != top.getParent(); parent = parent.getParent()) {
			for (Plan step : parent.steps) {
				if (!step.done) {
					focus = step;
					return "Ok, now let's " + phrase(focus) + ".";
				}
			}
			parent.done = true;
		}
		focus = null;
		return "Completed " + phrase(top);
	}
}
