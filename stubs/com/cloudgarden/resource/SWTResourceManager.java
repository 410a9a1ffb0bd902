/*
 * Stand-in for the SWTResourceManager of the Jigloo GUI builder, which no registry serves.
 * It has only the member FIT calls: it keeps each registered widget as a user of its
 * resources until that widget is disposed.
 */
package com.cloudgarden.resource;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.widgets.Widget;

public class SWTResourceManager {
	private static final Set<Widget> users = new HashSet<Widget>();

	public static void registerResourceUser(final Widget widget) {
		if (users.add(widget)) {
			widget.addDisposeListener(e -> users.remove(widget));
		}
	}
}
