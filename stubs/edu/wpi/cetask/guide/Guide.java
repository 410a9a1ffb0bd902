/*
 * Stand-in for the guide of the CETask library (edu.wpi.cetask.guide), which no registry serves.
 * It takes FIT's commands to the task engine and keeps the engine's answer in response.
 */
package edu.wpi.cetask.guide;

import edu.wpi.cetask.TaskEngine;

public class Guide {
	/** The engine's answer to the last call. */
	public String response;
	private final TaskEngine engine;

	/** Drives the given engine, or a new one when it is null. */
	public Guide(TaskEngine engine) {
		this.engine = engine != null ? engine : new TaskEngine();
	}

	public TaskEngine getEngine() {
		return engine;
	}

	/** Loads the task model at this class path location. */
	public void load(String path) throws Exception {
		engine.load(path);
	}

	/** Takes a command line; "task <id>" starts that task. */
	public void processCommand(String command) {
		String[] words = command.trim().split("\\s+", 2);
		if (words[0].equals("task") && words.length == 2) {
			engine.start(words[1]);
			response = "Ok, let's " + engine.phrase(engine.getFocus()) + ".";
		}
		else {
			response = "Unknown command: " + command;
		}
	}

	/** The argument is not used by this stand-in. */
	public void next(String args) {
		response = engine.next();
	}

	/** args is the task, with an optional input after a slash: name / "value". */
	public void done(String args) {
		int slash = args.indexOf('/');
		response = engine.done((slash < 0 ? args : args.substring(0, slash)).trim());
	}

	public void by(String recipe) {
		response = engine.by(recipe);
	}
}
