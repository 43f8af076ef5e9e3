/*
 * Drives MainActivity under Robolectric through taps on its views: `pick` fills the birth date
 * through the real picker dialog, and `calculateOn` pins the activity's today fields before
 * tapping Calculate so results do not depend on the clock. Each test starts from a fresh activity
 * built by `launch`, and checks the shown text, visibility, toasts and started intents.
 * `goOffline` changes the shared connectivity shadow, so it only affects activities built after it
 * is called.
 */
package valmevo.age.calculator.grils.real.age.agecalculator.agefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String STORE = "https://play.google.com/store/apps/details?id=";
	/**
	 * The twelve result views that both Clear and a rejected calculation must leave showing "00".
	 */
	private static final int[] RESULTS = {R.id.tvYears, R.id.tvMonths, R.id.tvDays, R.id.tvBMonth, R.id.tvBDay,
			R.id.tvAgeYears, R.id.tvAgeMonths, R.id.tvAgeWeeks, R.id.tvAgeDays, R.id.tvAgeHours,
			R.id.tvAgeMinutes, R.id.tvAgeSeconds};

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		// setup() runs the activity through create, start and resume, so the views are laid out
		// and initial text is set before any test step.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private void goOffline() {
		Application application = RuntimeEnvironment.getApplication();
		// A null active network is how the activity's connectivity check sees no connection.
		shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** Taps the birth field and chooses the date in the picker; month is 1-based. */
	private void pick(int day, int month, int year) {
		click(R.id.etBDay);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The picker's month is 0-based, so the 1-based argument is shifted down by one.
		dialog.updateDate(year, month - 1, day);
		dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}

	/** Taps Calculate with today fixed at the given date; month is 1-based. */
	private void calculateOn(int day, int month, int year) {
		// Writing the fields directly requires them to be visible from this package; the values
		// are read when Calculate is tapped, so they must be set first.
		activity.todayDay = day;
		activity.todayMonth = month;
		activity.todayYear = year;
		click(R.id.tvCalculate);
	}

	@Test
	public void startShowsTodayAndHidesUpcomingList() {
		Calendar today = Calendar.getInstance();
		// Locale.ROOT keeps the expected digits ASCII whatever the default locale is.
		assertEquals(String.format(Locale.ROOT, "%02d - %02d - %d", today.get(Calendar.DAY_OF_MONTH),
				today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR)), text(R.id.etTDay));
		assertEquals(today.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH), text(R.id.tvTodayDay));
		assertEquals("00", text(R.id.tvYears));
		assertEquals(View.GONE, visibility(R.id.tvUPComingBday));
		assertEquals(View.GONE, visibility(R.id.llUPComingBday));
	}

	@Test
	public void pickWritesBirthDateAndWeekday() {
		click(R.id.etBDay);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Before any pick, the dialog opens on today's date, again with a 0-based month.
		assertEquals(activity.todayYear, dialog.getDatePicker().getYear());
		assertEquals(activity.todayMonth - 1, dialog.getDatePicker().getMonth());
		assertEquals(activity.todayDay, dialog.getDatePicker().getDayOfMonth());

		pick(20, 3, 1990);
		assertEquals("20 - 03 - 1990", text(R.id.etBDay));
		assertEquals("Tuesday", text(R.id.tvOldBirthday));
		// the weekday lookup changes its shift at 1 March 2000
		pick(29, 2, 2000);
		assertEquals("Tuesday", text(R.id.tvOldBirthday));
		pick(15, 5, 2000);
		assertEquals("15 - 05 - 2000", text(R.id.etBDay));
		assertEquals("Monday", text(R.id.tvOldBirthday));
	}

	@Test
	public void calculateShowsAgeNextBirthdayUpcomingListAndTotals() {
		pick(20, 3, 1990);
		// Totals chain from 13227 days: 13227 × 24 = 317448 hours, × 60 = 19046880 minutes, × 60 =
		// 1142812800 seconds; 1889 is the whole weeks in 13227 days and 440 = 36 × 12 + 8 months.
		calculateOn(16, 12, 2026);
		assertEquals("36", text(R.id.tvYears));
		assertEquals("08", text(R.id.tvMonths));
		assertEquals("27", text(R.id.tvDays));
		// From 16 Dec 2026 the next birthday on 20 Mar 2027 is 3 months and 4 days away.
		assertEquals("03", text(R.id.tvBMonth));
		assertEquals("04", text(R.id.tvBDay));
		assertEquals(View.VISIBLE, visibility(R.id.tvUPComingBday));
		assertEquals(View.VISIBLE, visibility(R.id.llUPComingBday));
		assertEquals("20 Mar 2027", text(R.id.tvNextDate1));
		assertEquals("Saturday", text(R.id.tvNextDay1));
		assertEquals("20 Mar 2036", text(R.id.tvNextDate10));
		assertEquals("Thursday", text(R.id.tvNextDay10));
		assertEquals("36", text(R.id.tvAgeYears));
		assertEquals("440", text(R.id.tvAgeMonths));
		assertEquals("1889", text(R.id.tvAgeWeeks));
		assertEquals("13227", text(R.id.tvAgeDays));
		assertEquals("317448", text(R.id.tvAgeHours));
		assertEquals("19046880", text(R.id.tvAgeMinutes));
		assertEquals("1142812800", text(R.id.tvAgeSeconds));

		// past about 69 years the seconds no longer fit an int
		pick(20, 3, 1950);
		calculateOn(16, 12, 2026);
		// 2386972800 is above Integer.MAX_VALUE (2147483647), so a wrapped int would show a wrong
		// value here.
		assertEquals("2386972800", text(R.id.tvAgeSeconds));
		// a baby after an adult: the totals in years and months are redone too
		pick(1, 12, 2026);
		calculateOn(16, 12, 2026);
		assertEquals("00", text(R.id.tvAgeYears));
		assertEquals("00", text(R.id.tvAgeMonths));
		// 1 Dec to 16 Dec 2026 is 15 days, with years and months back at "00" after the earlier
		// larger results.
		assertEquals("15", text(R.id.tvAgeDays));

		// a January birthday in the upcoming list
		pick(15, 1, 2000);
		calculateOn(16, 12, 2026);
		assertEquals("15 Jan 2027", text(R.id.tvNextDate1));
		assertEquals("Friday", text(R.id.tvNextDay1));
	}

	@Test
	public void calculateAfterRecreationUsesThePickedDate() {
		pick(20, 3, 1990);
		// recreate() destroys the old instance, so the field must point at the new one before
		// reading views.
		activity = controller.recreate().get();
		assertEquals("20 - 03 - 1990", text(R.id.etBDay));
		// Calculating after recreation checks that the picked date is kept as data, not only as
		// the field's text.
		calculateOn(16, 12, 2026);
		assertEquals("36", text(R.id.tvYears));
		assertEquals("08", text(R.id.tvMonths));
		assertEquals("27", text(R.id.tvDays));
	}

	@Test
	public void calculateRejectsMissingOrFutureBirthDate() {
		calculateOn(16, 12, 2026);
		// With no birth date picked, Calculate shows this toast instead of results.
		assertEquals("Please set full Date of Birth...!!", ShadowToast.getTextOfLatestToast());

		// One day after the pinned today is already rejected.
		pick(17, 12, 2026);
		calculateOn(16, 12, 2026);
		assertEquals("Invalid Date of Birth...!!", ShadowToast.getTextOfLatestToast());
		pick(1, 1, 2027);
		// Resetting first proves the next toast comes from this tap and not from the previous one.
		ShadowToast.reset();
		calculateOn(16, 12, 2026);
		assertEquals("Invalid Date of Birth...!!", ShadowToast.getTextOfLatestToast());
		for (int id : RESULTS) {
			assertEquals("00", text(id));
		}
		assertEquals(View.GONE, visibility(R.id.llUPComingBday));
	}

	@Test
	public void clearResetsEveryResult() {
		pick(20, 3, 1990);
		calculateOn(16, 12, 2026);
		click(R.id.tvClear);
		assertEquals("", text(R.id.etBDay));
		assertEquals("", text(R.id.tvOldBirthday));
		for (int id : RESULTS) {
			assertEquals("00", text(id));
		}
		assertEquals(View.GONE, visibility(R.id.tvUPComingBday));
		assertEquals(View.GONE, visibility(R.id.llUPComingBday));
	}

	@Test
	public void shareAndRateOpenTheStorePageOfTheApp() {
		String link = STORE + activity.getPackageName();
		click(R.id.share);
		// getNextStartedActivity hands back started intents in order, so the next call returns the
		// rate intent.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share sheet is a chooser wrapping the actual ACTION_SEND intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String shared = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.contains(activity.getString(R.string.share_app_text)));
		assertTrue(shared, shared.contains(link));

		click(R.id.rate);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(link, rate.getDataString());
	}

	@Test
	public void shareAndRateAskForInternetWhenOffline() {
		goOffline();
		click(R.id.share);
		assertEquals("Please Connect to Internet!", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		click(R.id.rate);
		assertEquals("Please Connect to Internet!", ShadowToast.getTextOfLatestToast());
		// Neither tap started anything while offline.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void bannerShownOnlineAndGoneOffline() {
		assertEquals(View.VISIBLE, visibility(R.id.rlAdViewBottom));
		assertEquals(View.VISIBLE, visibility(R.id.adViewBottom));
		// The interstitial check reads a static field on the activity, so it is taken before the
		// offline relaunch replaces it.
		assertTrue(MainActivity.interstitialAd.a());

		goOffline();
		// The connectivity state is read when the activity is built, so a new launch is needed to
		// see the offline layout.
		launch();
		assertEquals(View.GONE, visibility(R.id.rlAdViewBottom));
		assertEquals(View.GONE, visibility(R.id.adViewBottom));
	}
}
