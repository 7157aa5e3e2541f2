/*
 * Stand-in for WindowBuilder's focus-order helper (org.eclipse.wb.swing.FocusTraversalOnArray),
 * which no package registry serves. Written from its callers: a FocusTraversalPolicy that moves
 * the focus through the components in the order of the array given to its constructor.
 */
package org.eclipse.wb.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;

public class FocusTraversalOnArray extends FocusTraversalPolicy {

	private final Component[] components;

	public FocusTraversalOnArray(Component[] components) {
		this.components = components;
	}

	private int indexOf(Component component) {
		for (int i = 0; i < components.length; i++) {
			// Only an exact match counts; WindowBuilder's class also accepts an entry that
			// contains the component.
			if (components[i] == component) {
				return i;
			}
		}
		return -1;
	}

	private Component siradaki(Component aComponent, int adim) {
		int index = indexOf(aComponent);
		for (int n = 0; n < components.length; n++) {
			index = Math.floorMod(index + adim, components.length);
			Component component = components[index];
			if (component.isEnabled() && component.isVisible() && component.isFocusable()) {
				return component;
			}
		}
		return aComponent;
	}

	@Override
	public Component getComponentAfter(Container container, Component aComponent) {
		return siradaki(aComponent, 1);
	}

	@Override
	public Component getComponentBefore(Container container, Component aComponent) {
		return siradaki(aComponent, -1);
	}

	@Override
	public Component getFirstComponent(Container container) {
		return components[0];
	}

	@Override
	public Component getLastComponent(Container container) {
		return components[components.length - 1];
	}

	@Override
	public Component getDefaultComponent(Container container) {
		return getFirstComponent(container);
	}
}
