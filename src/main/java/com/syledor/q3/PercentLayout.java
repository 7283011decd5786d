/*
 * Parses each component's constraint string into four percentages when the component is added and
 * keeps them in a table keyed by component. layoutContainer scales those percentages against the
 * space inside the insets to set bounds, and layoutSize inverts the same scaling to find the
 * container size that fits every component. Every component in the container needs an entry before
 * layout or sizing runs.
 */
package com.syledor.q3;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Lays each component out in the rectangle its constraint names: a string "x1 y1 x2 y2" in
 * percent of the container's width and height, inside its insets.
 */
public class PercentLayout implements LayoutManager2
{
	Hashtable<Component, int[]> rectangles = new Hashtable<Component, int[]>();

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////// addLayoutComponent /////////
///////////////////////////////////////////////////////////////////////

	public void addLayoutComponent(Component comp, Object constraints)
	{
		// Tokens are split on whitespace; fewer than four tokens makes nextToken throw, and a
		// non-number makes parseInt throw, so nothing is stored.
		StringTokenizer tokens = new StringTokenizer((String) constraints);
		int[] rectangle = new int[4];

		for(int i = 0; i < 4; i++)
			rectangle[i] = Integer.parseInt(tokens.nextToken());

		// Adding the same component again replaces its rectangle.
		rectangles.put(comp, rectangle);
	}

	public void addLayoutComponent(String name, Component comp)
	{
		// The name given in the string form is used as the constraint.
		addLayoutComponent(comp, name);
	}

	public void removeLayoutComponent(Component comp)
	{
		rectangles.remove(comp);
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////// layoutContainer /////////
///////////////////////////////////////////////////////////////////////

	public void layoutContainer(Container parent)
	{
		Insets insets = parent.getInsets();
		int width = parent.getWidth() - insets.left - insets.right;
		int height = parent.getHeight() - insets.top - insets.bottom;

		Component[] components = parent.getComponents();
		for(int i = 0; i < components.length; i++)
		{
			int[] r = rectangles.get(components[i]);
			// Integer division truncates: with width 200, left inset 20 and r[0] 70, x is 20 +
			// 14000 / 100 = 160.
			int x = insets.left + width * r[0] / 100;
			int y = insets.top + height * r[1] / 100;

			// Both edges are scaled the same way and subtracted, so two rectangles sharing an edge
			// percent meet with no gap. With r[2] 100 in the case above, the width is 20 + 200 -
			// 160 = 60.
			components[i].setBounds(x, y, insets.left + width * r[2] / 100 - x,
				insets.top + height * r[3] / 100 - y);
		}
	}

/////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////// layoutSize //////////
///////////////////////////////////////////////////////////////////////

	// The smallest container in which every component gets its preferred (or minimum) size.
	private Dimension layoutSize(Container parent, boolean preferred)
	{
		int width = 0;
		int height = 0;

		Component[] components = parent.getComponents();
		for(int i = 0; i < components.length; i++)
		{
			int[] r = rectangles.get(components[i]);
			Dimension size = preferred ? components[i].getPreferredSize()
				: components[i].getMinimumSize();

			// This is the inverse of the layout scaling: preferred width 90 over a 30 percent span
			// needs 90 * 100 / 30 = 300. A zero span makes the division throw ArithmeticException.
			width = Math.max(width, size.width * 100 / (r[2] - r[0]));
			height = Math.max(height, size.height * 100 / (r[3] - r[1]));
		}

		Insets insets = parent.getInsets();
		return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		return layoutSize(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return layoutSize(parent, false);
	}

	public Dimension maximumLayoutSize(Container target)
	{
		// No upper bound on the container's size.
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container target)
	{
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container target)
	{
		return 0.5f;
	}

	/**
	 * Nothing is cached, so there is nothing to clear.
	 */
	public void invalidateLayout(Container target)
	{
	}
}
