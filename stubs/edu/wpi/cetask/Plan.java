/*
 * Stand-in for the CETask library (edu.wpi.cetask), which no registry serves: a plan for one
 * task of the loaded model, with the steps of the recipe applied to it.
 */
package edu.wpi.cetask;

import java.util.ArrayList;
import java.util.List;

public class Plan {
	final String task;
	private final Plan parent;
	final List<Plan> steps = new ArrayList<Plan>();
	boolean done;

	Plan(String task, Plan parent) {
		this.task = task;
		this.parent = parent;
	}

	public Plan getParent() {
		return parent;
	}

	/** The task's id; "#" for the root above the top-level task. */
	public String toString() {
		return task;
	}
}
