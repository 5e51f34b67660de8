/*
 * Builds and resumes the launcher with the app's default list position and prints its title after
 * "== ". It then walks the content view depth-first, in child order.
 */
package com.ralnebex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host here, Robolectric: sets up the launcher activity and prints the
 * home tab's visible rows. Not a test; run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("== " + home.getTitle());
		print(home.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// A hidden view skips its whole subtree; TextViews, buttons included, print their text,
		// and other leaf views print nothing.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
