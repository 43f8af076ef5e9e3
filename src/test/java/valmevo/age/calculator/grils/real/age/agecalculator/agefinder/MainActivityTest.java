package valmevo.age.calculator.grils.real.age.agecalculator.agefinder;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	@Test
	public void startShowsTodayAndHidesUpcomingList() {
		Calendar today = Calendar.getInstance();
		assertEquals(String.format(Locale.ROOT, "%02d - %02d - %d", today.get(Calendar.DAY_OF_MONTH),
				today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR)), text(R.id.etTDay));
		assertEquals(today.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH), text(R.id.tvTodayDay));
		assertEquals("00", text(R.id.tvYears));
		assertEquals(View.GONE, visibility(R.id.tvUPComingBday));
		assertEquals(View.GONE, visibility(R.id.llUPComingBday));
	}
}
