/*
 * Launches MainActivity through Robolectric and walks its window's view tree depth-first, printing
 * the resource name and text of each visible TextView that has an id.
 */
package valmevo.age.calculator.grils.real.age.agecalculator.agefinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches MainActivity as Android does and prints each shown text field's
 * id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		print(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
	}

	private void print(View view) {
		// Views without an id or not shown are skipped; only ViewGroups are descended into.
		if (view instanceof TextView && view.getId() != View.NO_ID && view.isShown()) {
			System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
