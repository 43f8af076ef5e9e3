/*
 * Computes a person's age from a picked birth date and today's date and shows it on one screen:
 * years, months and days, the months and days left until the next birthday, totals from months
 * down to seconds, and the dates and weekdays of the next ten birthdays. A date picker dialog
 * stores the chosen date in the picked fields and writes it into the birth field. The Calculate
 * handler copies those values into the birth fields and rejects dates after today. It then runs
 * computeAgeYears, computeAgeMonths, computeAgeDays, computeNextBirthdayParts,
 * showUpcomingBirthdays and computeAgeTotals in that order, each reading shared fields that the
 * earlier ones set. Stored month fields hold 1 to 12; the 0-based months of Calendar and
 * DatePicker are converted where they enter or leave.
 */
package valmevo.age.calculator.grils.real.age.agecalculator.agefinder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a.d;
import com.google.android.gms.ads.a.f;
import com.google.android.gms.ads.c_2;

import java.util.Calendar;
import java.util.Date;

public class MainActivity extends Activity {
	/**
	 * todayDateField is disabled in onCreate and only shows today's date. birthDateField is filled
	 * by the picker, and whether it is empty decides if Calculate runs.
	 */
	EditText todayDateField, birthDateField;	
	TextView yearsText, monthsText, daysText,
	birthMonthText, birthDayText, ageYearsText,
	ageMonthsText, ageWeeksText, ageDaysText, ageHoursText, ageMinutesText, ageSecondsText, todayWeekdayLabel, birthWeekdayLabel;
	/**
	 * Ten rows of upcoming birthdays: nextDateTextN gets the date and nextDayTextN its weekday,
	 * filled in order by the two fillUpcoming methods.
	 */
	TextView nextDateText1,nextDateText2,nextDateText3,nextDateText4,nextDateText5,nextDateText6,nextDateText7,nextDateText8,nextDateText9,nextDateText10;
	TextView nextDayText1,nextDayText2,nextDayText3,nextDayText4,nextDayText5,nextDayText6,nextDayText7,nextDayText8,nextDayText9,nextDayText10;
	TextView upcomingBirthdayText;
	TextView calculateButton, clearButton;
	ImageButton shareButton, rateButton;
	LinearLayout upcomingBirthdayLayout;

	/**
	 * Years as first computed by computeAgeYears. It is kept apart because computeAgeMonths and
	 * computeAgeDays may lower ageYears afterwards, and showTotalYears and computeAgeTotals read
	 * this copy.
	 */
	int  ageYearsValue;

	/**
	 * Text forms kept between calls: yearsString is set by computeAgeYears and read again by
	 * showTotalYears. The others are rebuilt before each display.
	 */
	String yearsString ="";
	String monthsString ="";
	String daysString = "";
	String remainingDaysString = "";
	String remainingMonthsString = "";
	Calendar calendar, today;

	/**
	 * Today's date with a 1-based month, set once in onCreate.
	 */
	int todayDay = 0, todayMonth = 0, todayYear = 0;
	/**
	 * Last date chosen in the picker. It defaults to today and survives recreation through the
	 * saved state, and it is copied into the birth fields only when Calculate passes its empty
	 * check.
	 */
	int pickedDay = 0, pickedMonth = 0, pickedYear = 0;
	int birthDay = 0, birthMonth = 0, birthYear = 0;
	/**
	 * Age parts shared by the compute methods. ageYears and ageMonths are adjusted step by step,
	 * so their value depends on which methods have already run.
	 */
	int ageYears = 0, ageMonths = 0, ageDays = 0;
	/**
	 * Months as computeAgeMonths and computeAgeDays last displayed them; computeNextBirthdayParts
	 * reads this rather than ageMonths.
	 */
	int lastAgeMonths = 0;
	
	/**
	 * Set to 1 when Calculate rejects a birth date after today, and reset to 0 in the same click
	 * so it does not carry into the next click.
	 */
	int invalidDateFlag = 0;

	/**
	 * Static so that the static showInterstitialAd can reach it; it is created and first given a
	 * request in onCreate.
	 */
	public static f interstitialAd;

	/**
	 * Receives the picker's date with a 0-based month, shows a weekday name in birthWeekdayLabel
	 * and writes the date into birthDateField as dd - mm - yyyy.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month,
				int day) {

			// pickedMonth stays 0-based here until it is reassigned below, and the weekday lookup
			// in between uses that 0-based value.
			pickedYear = year; pickedMonth = month; pickedDay = day;

			String target="";

			// The weekday is read from a date one day before the picked day from 1 March 2000 on,
			// and two days before it otherwise.
			if(pickedYear > 2000 || (pickedYear == 2000 && pickedMonth > 1)) {
				day = pickedDay - 1;
			} else {
				day = pickedDay - 2;
			}

			// The Date built here takes the still 0-based month and the shifted day; only its
			// weekday is read from it.
			Date date = new Date(pickedYear, pickedMonth, day);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);

			int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

			if (dayOfWeek == Calendar.SUNDAY) {
				target = "Sunday";
			} else if (dayOfWeek == Calendar.MONDAY) {
				target = "Monday";
			} else if (dayOfWeek == Calendar.TUESDAY) {
				target = "Tuesday";
			} else if (dayOfWeek == Calendar.WEDNESDAY) {
				target = "Wednesday";
			} else if (dayOfWeek == Calendar.THURSDAY) {
				target = "Thursday";
			} else if (dayOfWeek == Calendar.FRIDAY) {
				target = "Friday";
			} else if (dayOfWeek == Calendar.SATURDAY) {
				target = "Saturday";
			}

			// From here on pickedMonth is 1 to 12, the form that Calculate and onSaveInstanceState
			// use.
			pickedMonth = month + 1;

			birthWeekdayLabel.setText(target);

			// Single-digit parts get a leading zero, so day 5 and month 3 show as 05 - 03.
			String strDay = String.valueOf(pickedDay);
			if (strDay.length() == 1) {
				strDay = padZero(pickedDay);
			}

			String strMon = String.valueOf(pickedMonth);
			if (strMon.length() == 1) {
				strMon = padZero(pickedMonth);
			}

			String strYe = String.valueOf(pickedYear);
			if (strYe.length() == 1) {
				strYe = padZero(pickedYear);
			}


			birthDateField.setText(strDay + " - " + strMon + " - " + strYe);
		}
	};

	/**
	 * Returns a weekday name for a 1-based day, month and year using integer arithmetic alone,
	 * with no Calendar. For computeWeekday(15, 3, 2024): century 20, yearOfCentury 24, centuryTerm
	 * 5 - 40 - 1 = -36, total 30 + 36 + 10 + 15 = 91, minus 2 for century 20 gives 89, and 89 % 7
	 * = 5, Friday.
	 */
	private String computeWeekday(int day, int month, int year) {
		String result = null;
		try {
			// January and February count as months 13 and 14 of the previous year.
			if (month < 3) {
				// For example, day 1, month 1, year 2025 becomes month 13 of 2024. The total is 30
				// + 36 + 14 * 26 / 10 + 1 = 30 + 36 + 36 + 1 = 103; minus 2 gives 101, and 101 % 7
				// = 3, Wednesday.
				month = month + 12;
				year = year - 1;
			}

			int century = year / 100;
			int yearOfCentury = year % 100;
			int centuryTerm = century / 4 - century * 2 - 1;
			// All divisions here are integer divisions; with month 3, (3 + 1) * 26 / 10 is 104 /
			// 10 = 10.
			int total = yearOfCentury * 5 / 4 - centuryTerm + (month + 1) * 26 / 10 + day;

			// correction for the years 2000-2099
			if (century == 20)
				total = total - 2;

			// Java's % keeps the sign of total, so a negative total would give a negative x and
			// fall through to Error below.
			int x = total % 7;				// day of week from Sunday[0] to Saturday[6]

			if (x == 0)
				result = "Sunday";
			else if (x == 1)
				result = "Monday";
			else if (x == 2)
				result = "Tuesday";
			else if (x == 3)
				result = "Wednesday";
			else if (x == 4)
				result = "Thursday";
			else if (x == 5)
				result = "Friday";
			else if (x == 6)
				result = "Saturday";
			else
				result = "Error";
		} catch (Exception e) {
			// result is still null if the exception came before a name was chosen.
			e.printStackTrace();
			return result;
		}
		return result;
	}

	/**
	 * Builds a greeting, the given message and a store details link for packName, one per line. It
	 * sends this through a text/plain ACTION_SEND chooser titled Share Using and returns the built
	 * text.
	 */
	private String shareApp(String shareMsg, String packName) {

		String share = "";
		share = share + "Hi,\n";
		share = share + shareMsg + "\n";
		share = share + "https://play.google.com/store/apps/details?id=" ;
		share = share + packName + "&feature=search_result";

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, share);
		startActivity(Intent.createChooser(sharingIntent, "Share Using"));

		return share;
	}

	/**
	 * Returns true only when an active network exists and is connected or connecting. No active
	 * network, or any exception while asking, gives false.
	 */
	public static boolean isNetworkAvailable(Activity ctx) {
		boolean onlinestatus = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
				onlinestatus = true;
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return onlinestatus;
	}

	/**
	 * Text made only of whitespace counts as empty because of the trim.
	 */
	private boolean isEmpty(EditText etText) {
		if (etText.getText().toString().trim().length() > 0)
			return false;
		else
			return true;
	}

	/**
	 * When isNetworkAvailable is true, it shows the banner container and view and passes adView
	 * the object built as adRequest. When offline, or if anything throws, both views are set to
	 * GONE so they take no space in the layout.
	 */
	private void loadBannerAd(Activity ctx) {
		RelativeLayout rl_adView = (RelativeLayout) findViewById(R.id.rlAdViewBottom);
		AdView adView = (AdView) findViewById(R.id.adViewBottom);
		try {
			if (isNetworkAvailable(ctx)) {
				rl_adView.setVisibility(View.VISIBLE);
				adView.setVisibility(View.VISIBLE);
				com.google.android.gms.ads.c_2.a adRequestBuilder = new c_2.a();
				c_2 adRequest = adRequestBuilder.a();
				adView.a(adRequest);               	
			} else {
				rl_adView.setVisibility(View.GONE);
				adView.setVisibility(View.GONE);            	   
			}
		} catch (Exception e) {
			e.printStackTrace();
			rl_adView.setVisibility(View.GONE);
			adView.setVisibility(View.GONE);
		}    
	}

	/**
	 * Static, and called from the button handlers after their own network check. Both branches end
	 * by giving interstitialAd a newly built request; b() is called first only when its a()
	 * returns true. Any exception, including one from an unset interstitialAd, is printed and
	 * swallowed.
	 */
	public static void showInterstitialAd() {
		try {
			if (interstitialAd.a()) {
				interstitialAd.b();
				d adRequest = new d.a().a();
				interstitialAd.a(adRequest);
			} else {
				d adRequest = new d.a().a();
				interstitialAd.a(adRequest);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Always prepends one zero. Callers use it only when the number's text has one character, so 7
	 * becomes 07.
	 */
	public String padZero(int value) {
		return "0" + String.valueOf(value);
	}

	/**
	 * The dialog for id 0 comes from onCreateDialog; as a managed dialog, the Activity creates it
	 * once and reuses it on later taps.
	 */
	public void setupBirthDatePicker() {
		birthDateField.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(0);
			}
		});
	}

	/**
	 * Maps a 1-based month to its three-letter name; any value outside 1 to 12 gives Error.
	 */
	public String monthName(int y) {
		String month = null;
		try {
			if (y == 1) {
				month = "Jan";
			} else if (y == 2) {
				month = "Feb";
			} else if (y == 3) {
				month = "Mar";
			} else if (y == 4) {
				month = "Apr";
			} else if (y == 5) {
				month = "May";
			} else if (y == 6) {
				month = "Jun";
			} else if (y == 7) {
				month = "Jul";
			} else if (y == 8) {
				month = "Aug";
			} else if (y == 9) {
				month = "Sep";
			} else if (y == 10) {
				month = "Oct";
			} else if (y == 11) {
				month = "Nov";
			} else if (y == 12) {
				month = "Dec";
			} else {
				month = "Error";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return month;
	}

	/**
	 * Writes today's date as dd - mm - yyyy. Day and month are padded; the year is written as is.
	 */
	public void showCurrentDate() {
		try {

			String strDay = String.valueOf(todayDay);
			if (strDay.length() == 1) {
				strDay = padZero(todayDay);
			}

			String strMon = String.valueOf(todayMonth);
			if (strMon.length() == 1) {
				strMon = padZero(todayMonth);
			}

			String strYe = String.valueOf(todayYear);

			todayDateField.setText(strDay + " - " + strMon + " - " + strYe);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Whole years: the difference in years, minus one if this year's birthday has not come yet.
	 * With todayYear 2024, todayMonth 5, todayDay 10 and birth 20, 8, 1990, it gives 2024 - 1990 =
	 * 34, and because month 5 comes before month 8, 33.
	 */
	public void computeAgeYears() {
		try {

			ageYears = todayYear - birthYear;

			if (todayMonth < birthMonth) {
				ageYears = ageYears - 1;
			} else if (todayMonth == birthMonth && todayDay < birthDay){ 
				ageYears = ageYears - 1;
			}

			// Taken before the later methods adjust ageYears, so yearsText and the totals keep
			// this figure.
			ageYearsValue = ageYears;

			yearsString = String.valueOf(ageYears);

			if (yearsString.length() > 1) {
				yearsText.setText(yearsString);
			} else {
				yearsText.setText(padZero(ageYears));
			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Months since the last whole year, written to monthsText; computeAgeDays may still take one
	 * away when the birth day of month has not yet been reached. With todayMonth 5 and birthMonth
	 * 8, the last branch gives 12 + (5 - 8) = 9.
	 */
	public void computeAgeMonths() {
		try {
			if (todayMonth == birthMonth) {
				// Same month but an earlier day gives 12 + 0 = 12 here, which computeAgeDays then
				// lowers to 11.
				if (todayDay < birthDay) {
					ageMonths = todayMonth - birthMonth;
					ageMonths = 12 + ageMonths;
					lastAgeMonths = ageMonths;

					monthsString = String.valueOf(ageMonths);

					// These decrements of ageYears reach no display, because yearsText and
					// ageYearsValue were already set by computeAgeYears.
					ageYears = ageYears - 1;

					if (monthsString.length() > 1) {
						monthsText.setText(monthsString);
					} else {
						monthsText.setText(padZero(ageMonths));
					}  

				} else if (todayDay >= birthDay) {
					ageMonths = todayMonth - birthMonth;
					lastAgeMonths = ageMonths;

					monthsString = String.valueOf(ageMonths);

					if (monthsString.length() > 1) {
						monthsText.setText(monthsString);
					} else {
						monthsText.setText(padZero(ageMonths));
					}  
				}
			} else if(todayMonth > birthMonth) {
				ageMonths = todayMonth - birthMonth;
				lastAgeMonths = ageMonths;

				monthsString = String.valueOf(ageMonths);

				if (monthsString.length() > 1) {
					monthsText.setText(monthsString);
				} else {
					monthsText.setText(padZero(ageMonths));
				}  
			} else {
				ageMonths = todayMonth - birthMonth;
				ageMonths = 12 + ageMonths;
				lastAgeMonths = ageMonths;

				monthsString = String.valueOf(ageMonths);

				ageYears = ageYears - 1;

				if (monthsString.length() > 1) {
					monthsText.setText(monthsString);
				} else {
					monthsText.setText(padZero(ageMonths));
				}  

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Days since the last month anniversary. When today's day of month is before the birth day,
	 * the day count borrows the length of the birth month and the month count drops by one. With
	 * todayDay 10, birthDay 20 and birthMonth 8: 10 - 20 = -10, plus 31 gives 21, and the months
	 * go from 9 to 8.
	 */
	public void computeAgeDays() {
		try {
			// A zero remainder is taken as a leap year when deciding February's length: birthYear
			// 1992 gives 29 days, 1990 gives 28.
			int birthyearFeb = birthYear % 4;

			if (todayDay >= birthDay) {
				ageDays = todayDay - birthDay;
				daysString = String.valueOf(ageDays);
				if (daysString.length() > 1) {
					daysText.setText(daysString);
				} else {
					daysText.setText(padZero(ageDays));
				}
			} else {
				ageDays = todayDay - birthDay;

				if (birthMonth == 1 || birthMonth == 3 || birthMonth == 5 || birthMonth == 7 || birthMonth == 8 || birthMonth == 10 || birthMonth == 12) {
					ageDays = 31 + ageDays;
				} else if (birthMonth == 4 || birthMonth == 6 || birthMonth == 9 || birthMonth == 11) {
					ageDays = 30 + ageDays;
				} else if (birthMonth == 2 ) {
					if (birthyearFeb == 0) {
						ageDays = 29 + ageDays;
					} else {
						ageDays = 28 + ageDays;                		
					}
				} 

				daysString = String.valueOf(ageDays);

				if (ageMonths == 0) {
					ageMonths = 11;
					ageYears = ageYears -1;
				} else {
					// lastAgeMonths follows the lowered count, so computeNextBirthdayParts sees
					// the months actually shown.
					ageMonths = ageMonths - 1;
					lastAgeMonths = ageMonths; 


					monthsString = String.valueOf(ageMonths);

					if (monthsString.length() > 1) {
						monthsText.setText(monthsString);
					} else {
						monthsText.setText(padZero(ageMonths));
					}  

				}

				if (daysString.length() > 1) {
					daysText.setText(daysString);
				} else {
					daysText.setText(padZero(ageDays));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Shows the weekday name from today's Calendar; any exception is ignored and leaves the label
	 * as it was.
	 */
	public void showTodayWeekday() {
		try {
			String target="";
			int dayOfWeek = today.get(Calendar.DAY_OF_WEEK);

			if (dayOfWeek == Calendar.MONDAY) {
				target = "Monday";
			} else if (dayOfWeek == Calendar.TUESDAY) {
				target = "Tuesday";
			} else if (dayOfWeek == Calendar.WEDNESDAY) {
				target = "Wednesday";
			} else if (dayOfWeek == Calendar.THURSDAY) {
				target = "Thursday";
			} else if (dayOfWeek == Calendar.FRIDAY) {
				target = "Friday";
			} else if (dayOfWeek == Calendar.SATURDAY) {
				target = "Saturday";
			} else if (dayOfWeek == Calendar.SUNDAY) {
				target = "Sunday";
			}

			todayWeekdayLabel.setText(target);

		} catch (Exception e) {
		}
	}

	/**
	 * Works out months and days until the next birthday from lastAgeMonths and ageDays, so it must
	 * run after computeAgeMonths and computeAgeDays. nextBirthdayDay first holds the remaining
	 * months, then is reused for the remaining days. With 8 months, 21 days and birthMonth 8:
	 * months are 11 - 8 = 3 and days 31 - 21 = 10. Since todayDay 10 is not after birthDay 20, no
	 * adjustment applies, and 03 and 10 are shown.
	 */
	public void computeNextBirthdayParts() {
		try {
			int birthyearFeb = birthYear % 4;

			int nextBirthdayDay=0;

			// Both counts at zero means today is the birthday, so both show 00.
			if (lastAgeMonths == 0 && ageDays == 0) {                			
				birthMonthText.setText("00");
				birthDayText.setText("00");
			} else if (lastAgeMonths > 0 && ageDays == 0) {
				//remaining months of birth 
				nextBirthdayDay = 12 - lastAgeMonths;

				// With no odd days, the remaining months are 12 minus those passed: 4 months of
				// age leaves 08, with 00 days.
				remainingMonthsString = String.valueOf(nextBirthdayDay);
				if (remainingMonthsString.length() > 1) {
					birthMonthText.setText(remainingMonthsString);
				} else {
					birthMonthText.setText(padZero(nextBirthdayDay));
				}				
				birthDayText.setText("00");
			} else {
				// With odd days, the current month is partly used, so the whole months left are 11
				// minus those passed, or 11 when none have passed.
				if (lastAgeMonths == 0 && ageDays > 0) {
					birthMonthText.setText("11");

				} else if (lastAgeMonths > 0 && ageDays > 0) {
					//remaining months of birth 
					nextBirthdayDay = 11 - lastAgeMonths;

					remainingMonthsString = String.valueOf(nextBirthdayDay);
					if (remainingMonthsString.length() > 1) {
						birthMonthText.setText(remainingMonthsString);
					} else {
						birthMonthText.setText(padZero(nextBirthdayDay));
					}
				}

				//remaining days of birth 
				if (birthMonth == 1 || birthMonth == 3 || birthMonth == 5 || birthMonth == 7 || birthMonth == 8 || birthMonth == 10 || birthMonth == 12) {
					// Remaining days start as the birth month's length minus ageDays, using the
					// same leap rule as computeAgeDays.
					nextBirthdayDay = 31 - ageDays;
				} else if (birthMonth == 4 || birthMonth == 6 || birthMonth == 9 || birthMonth == 11) {
					nextBirthdayDay = 30 - ageDays;
				} else if (birthMonth == 2 ) {
					if (birthyearFeb == 0) {
						nextBirthdayDay = 29 - ageDays;
					} else {
						nextBirthdayDay = 28 - ageDays;                		
					}
				} 

				// Outside the birth month, and only when todayDay is past birthDay, the day count
				// is shifted: by 2 or 3 for February births, by -3 for March, by +1 for the 30-day
				// months, and by -1 for the other 31-day months. January has no shift.
				if (todayMonth == birthMonth) {
					// nothing
				} else {
					//if birth month feb
					if (birthMonth == 2) {
						if (todayDay > birthDay) {
							if (birthyearFeb == 0) {
								nextBirthdayDay = nextBirthdayDay + 2;
							} else {
								nextBirthdayDay = nextBirthdayDay + 3;
							}
						}
					} else if (birthMonth == 3 ) {
						if (todayDay > birthDay) {
							nextBirthdayDay = nextBirthdayDay - 3;
						}	
					} else if (birthMonth == 4 || birthMonth == 6 || birthMonth == 9 || birthMonth == 11) {
						if (todayDay > birthDay) {
							nextBirthdayDay = nextBirthdayDay + 1;
						}                			
					} else if (birthMonth == 5 || birthMonth == 7 || birthMonth == 8 || birthMonth == 10 || birthMonth == 12) {
						if (todayDay > birthDay) {
							nextBirthdayDay = nextBirthdayDay - 1;
						}
					}
				}            		
				remainingDaysString = String.valueOf(nextBirthdayDay);
				if (remainingDaysString.length() > 1) {
					birthDayText.setText(remainingDaysString);
				} else {
					birthDayText.setText(padZero(nextBirthdayDay));
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Chooses which year the ten listed birthdays start from: this year while the birthday is
	 * still ahead, next year once it has passed. A birthday falling today counts as passed, so the
	 * list then starts next year.
	 */
	public void showUpcomingBirthdays() {
		try {           
			if (birthMonth > todayMonth) {
				//if this year upcoming
				fillUpcomingFromThisYear();
			}
			if (birthMonth < todayMonth) {
				//if next year upcoming
				fillUpcomingFromNextYear();
			}
			if (birthMonth == todayMonth) {
				if (birthDay <= todayDay) {
					//if next year upcoming
					fillUpcomingFromNextYear();
				} else {
					//if this year upcoming
					fillUpcomingFromThisYear();
				}
			}			
		} catch (Exception e) {
		}  
	}

	/**
	 * Fills the ten rows with the birthday in todayYear through todayYear + 9, each paired with
	 * its weekday from computeWeekday. The day is not padded here, so birthDay 5 with birthMonth 8
	 * shows as 5 Aug followed by the year.
	 */
	public void fillUpcomingFromThisYear() {
		try { 
			nextDateText1.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear));
			nextDayText1.setText(computeWeekday(birthDay, birthMonth, todayYear));
			nextDateText2.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 1));
			nextDayText2.setText(computeWeekday(birthDay, birthMonth, todayYear + 1));
			nextDateText3.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 2));
			nextDayText3.setText(computeWeekday(birthDay, birthMonth, todayYear + 2));
			nextDateText4.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 3));
			nextDayText4.setText(computeWeekday(birthDay, birthMonth, todayYear + 3));
			nextDateText5.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 4));
			nextDayText5.setText(computeWeekday(birthDay, birthMonth, todayYear + 4));
			nextDateText6.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 5));
			nextDayText6.setText(computeWeekday(birthDay, birthMonth, todayYear + 5));
			nextDateText7.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 6));
			nextDayText7.setText(computeWeekday(birthDay, birthMonth, todayYear + 6));
			nextDateText8.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 7));
			nextDayText8.setText(computeWeekday(birthDay, birthMonth, todayYear + 7));
			nextDateText9.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 8));
			nextDayText9.setText(computeWeekday(birthDay, birthMonth, todayYear + 8));
			nextDateText10.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 9));
			nextDayText10.setText(computeWeekday(birthDay, birthMonth, todayYear + 9));
		} catch (Exception e) {			
		}
	}

	/**
	 * Same as fillUpcomingFromThisYear but one year later, covering todayYear + 1 through
	 * todayYear + 10; used once this year's birthday is today or has passed.
	 */
	public void fillUpcomingFromNextYear() {
		try {      		
			nextDateText1.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 1));
			nextDayText1.setText(computeWeekday(birthDay, birthMonth, todayYear + 1));
			nextDateText2.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 2));
			nextDayText2.setText(computeWeekday(birthDay, birthMonth, todayYear + 2));
			nextDateText3.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 3));
			nextDayText3.setText(computeWeekday(birthDay, birthMonth, todayYear + 3));
			nextDateText4.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 4));
			nextDayText4.setText(computeWeekday(birthDay, birthMonth, todayYear + 4));
			nextDateText5.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 5));
			nextDayText5.setText(computeWeekday(birthDay, birthMonth, todayYear + 5));
			nextDateText6.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 6));
			nextDayText6.setText(computeWeekday(birthDay, birthMonth, todayYear + 6));
			nextDateText7.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 7));
			nextDayText7.setText(computeWeekday(birthDay, birthMonth, todayYear + 7));
			nextDateText8.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 8));
			nextDayText8.setText(computeWeekday(birthDay, birthMonth, todayYear + 8));
			nextDateText9.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 9));
			nextDayText9.setText(computeWeekday(birthDay, birthMonth, todayYear + 9));
			nextDateText10.setText(birthDay + " " + monthName(birthMonth) + " " + String.valueOf(todayYear + 10));
			nextDayText10.setText(computeWeekday(birthDay, birthMonth, todayYear + 10));

		} catch (Exception e) {			
		}
	}

	/**
	 * Shows yearsString when it has two or more characters, otherwise the padded ageYearsValue;
	 * both are set by computeAgeYears.
	 */
	public void showTotalYears() {
		if (yearsString.length() > 1) {
			ageYearsText.setText(yearsString);
		} else {
			ageYearsText.setText(padZero(ageYearsValue));
		}	
	}

	/**
	 * Totals the age in months, weeks, days, hours, minutes and seconds, counting every month as
	 * 30 days. Each branch covers one mix of zero and non-zero ageYearsValue, ageMonths and
	 * ageDays. For 33 years, 8 months and 21 days: 33 * 12 + 8 = 404 months, 404 * 30 + 21 = 12141
	 * days, 1734 weeks, 291384 hours, 17483040 minutes and 1048982400 seconds.
	 */
	public void computeAgeTotals() {
		double weekValue = 0;
		int dayValue = 0;


		// With years, months and days all zero no branch runs, so weeks and days stay 0 and every
		// total shows "00". Years and months start at "00" so that branches with no whole years,
		// or only days, leave nothing from an earlier calculation.
		ageYearsText.setText("00");
		ageMonthsText.setText("00");
		if (ageYearsValue > 0 && ageMonths == 0 && ageDays == 0) {
			showTotalYears();
			int monthValue = ageYearsValue * 12;

			String monthString = String.valueOf(monthValue);
			if (monthString.length() > 1) {
				ageMonthsText.setText(monthString);
			} else {
				ageMonthsText.setText(padZero(monthValue));
			} 

			//days
			dayValue = monthValue * 30;
			// a week is approximated as 0.14286 of the day count
			weekValue = dayValue * 0.14286;

		} else if (ageYearsValue == 0 && ageMonths > 0 && ageDays == 0) {
			int monthValue = ageMonths;
			//days
			dayValue = monthValue * 30;

			String monthString = String.valueOf(ageMonths);
			if (monthString.length() > 1) {
				ageMonthsText.setText(monthString);
			} else {
				ageMonthsText.setText(padZero(ageMonths));
			}

			weekValue = dayValue * 0.14286;
		} else if (ageYearsValue == 0 && ageMonths == 0 && ageDays > 0) {
			weekValue = ageDays * 0.14286;
			//days
			dayValue = ageDays;
		} else if (ageYearsValue > 0 && ageMonths > 0 && ageDays > 0) {
			showTotalYears();
			int monthValue = (ageYearsValue * 12) + ageMonths;

			String monthString = String.valueOf(monthValue);
			if (monthString.length() > 1) {
				ageMonthsText.setText(monthString);
			} else {
				ageMonthsText.setText(padZero(monthValue));
			} 

			//days
			dayValue = (monthValue * 30) + ageDays;
			weekValue = dayValue * 0.14286;

		} else if (ageYearsValue > 0 && ageMonths > 0 && ageDays == 0) {
			showTotalYears();
			int monthValue = (ageYearsValue * 12) + ageMonths;

			String monthString = String.valueOf(monthValue);
			if (monthString.length() > 1) {
				ageMonthsText.setText(monthString);
			} else {
				ageMonthsText.setText(padZero(monthValue));
			} 

			//days
			dayValue = monthValue * 30;
			weekValue = dayValue * 0.14286;
		} else if (ageYearsValue > 0 && ageMonths == 0 && ageDays > 0) {
			showTotalYears();
			int monthValue = ageYearsValue * 12;

			String monthString = String.valueOf(monthValue);
			if (monthString.length() > 1) {
				ageMonthsText.setText(monthString);
			} else {
				ageMonthsText.setText(padZero(monthValue));
			} 

			//days
			dayValue = (monthValue * 30) + ageDays;
			weekValue = dayValue * 0.14286;
		} else if (ageYearsValue == 0 && ageMonths > 0 && ageDays > 0) {
			// monthValue holds days here (ageMonths * 30), while the months text shows ageMonths
			// itself.
			int monthValue = ageMonths * 30;

			String monthString = String.valueOf(ageMonths);
			if (monthString.length() > 1) {
				ageMonthsText.setText(monthString);
			} else {
				ageMonthsText.setText(padZero(ageMonths));
			} 

			//days
			dayValue = monthValue + ageDays;
			weekValue = dayValue * 0.14286;
		}

		//weeks
		int intWeek =  (int) weekValue;

		// The cast truncates, so 1734.46 weeks show as 1734.
		String weekString = String.valueOf(intWeek);
		if (weekString.length() > 1) {
			ageWeeksText.setText(weekString);
		} else {
			ageWeeksText.setText(padZero(intWeek));
		}

		//days
		String dayString = String.valueOf(dayValue);
		if (dayString.length() > 1) {
			ageDaysText.setText(dayString);
		} else {
			ageDaysText.setText(padZero(dayValue));
		}

		//hours
		dayValue = dayValue * 24;

		// From here, dayValue is reused for hours and then minutes, each step multiplying the one
		// before.
		String hourString = String.valueOf(dayValue);
		if (hourString.length() > 1) {
			ageHoursText.setText(hourString);
		} else {
			ageHoursText.setText(padZero(dayValue));
		}

		//minutes
		dayValue = dayValue * 60;

		String minuteString = String.valueOf(dayValue);
		if (minuteString.length() > 1) {
			ageMinutesText.setText(minuteString);
		} else {
			ageMinutesText.setText(padZero(dayValue));
		}

		//seconds
		// Seconds are counted in a long: past 24855 days, about 69 years by this 30-day-month
		// count, they no longer fit an int.
		long secondValue = dayValue * 60L;
		String secondString = String.valueOf(secondValue);
		if (secondString.length() > 1) {
			ageSecondsText.setText(secondString);
		} else {
			ageSecondsText.setText(padZero((int) secondValue));
		}
	}

	/**
	 * Looks up every view, reads today's date, restores the last pick, prepares the ad objects and
	 * wires the buttons. The compute methods run only from the Calculate handler.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		todayWeekdayLabel = (TextView) findViewById(R.id.tvTodayDay);	
		birthWeekdayLabel = (TextView) findViewById(R.id.tvOldBirthday);
		calculateButton = (TextView) findViewById(R.id.tvCalculate);
		clearButton = (TextView) findViewById(R.id.tvClear);
		yearsText = (TextView) findViewById(R.id.tvYears);
		monthsText = (TextView) findViewById(R.id.tvMonths);
		daysText = (TextView) findViewById(R.id.tvDays);
		birthMonthText = (TextView) findViewById(R.id.tvBMonth);
		birthDayText = (TextView) findViewById(R.id.tvBDay);

		ageYearsText = (TextView) findViewById(R.id.tvAgeYears);
		ageMonthsText = (TextView) findViewById(R.id.tvAgeMonths);
		ageWeeksText = (TextView) findViewById(R.id.tvAgeWeeks);
		ageDaysText = (TextView) findViewById(R.id.tvAgeDays);
		ageHoursText = (TextView) findViewById(R.id.tvAgeHours);
		ageMinutesText = (TextView) findViewById(R.id.tvAgeMinutes);
		ageSecondsText = (TextView) findViewById(R.id.tvAgeSeconds);
		todayDateField = (EditText) findViewById(R.id.etTDay);
		upcomingBirthdayText = (TextView) findViewById(R.id.tvUPComingBday);
		upcomingBirthdayLayout = (LinearLayout) findViewById(R.id.llUPComingBday);
		nextDateText1 = (TextView) findViewById(R.id.tvNextDate1);
		nextDateText2 = (TextView) findViewById(R.id.tvNextDate2);
		nextDateText3 = (TextView) findViewById(R.id.tvNextDate3);
		nextDateText4 = (TextView) findViewById(R.id.tvNextDate4);
		nextDateText5 = (TextView) findViewById(R.id.tvNextDate5);
		nextDateText6 = (TextView) findViewById(R.id.tvNextDate6);
		nextDateText7 = (TextView) findViewById(R.id.tvNextDate7);
		nextDateText8 = (TextView) findViewById(R.id.tvNextDate8);
		nextDateText9 = (TextView) findViewById(R.id.tvNextDate9);
		nextDateText10 = (TextView) findViewById(R.id.tvNextDate10);
		nextDayText1 = (TextView) findViewById(R.id.tvNextDay1);
		nextDayText2 = (TextView) findViewById(R.id.tvNextDay2);
		nextDayText3 = (TextView) findViewById(R.id.tvNextDay3);
		nextDayText4 = (TextView) findViewById(R.id.tvNextDay4);
		nextDayText5 = (TextView) findViewById(R.id.tvNextDay5);
		nextDayText6 = (TextView) findViewById(R.id.tvNextDay6);
		nextDayText7 = (TextView) findViewById(R.id.tvNextDay7);
		nextDayText8 = (TextView) findViewById(R.id.tvNextDay8);
		nextDayText9 = (TextView) findViewById(R.id.tvNextDay9);
		nextDayText10 = (TextView) findViewById(R.id.tvNextDay10);

		// The today field is display-only; showCurrentDate fills it.
		todayDateField.setEnabled(false);
		birthDateField = (EditText) findViewById(R.id.etBDay);
		shareButton = (ImageButton) findViewById(R.id.share);
		rateButton = (ImageButton) findViewById(R.id.rate);		

		today = Calendar.getInstance();
		calendar = Calendar.getInstance();
		todayDay = today.get(Calendar.DAY_OF_MONTH);		
		// Calendar months run 0 to 11, so one is added to match the 1 to 12 the compute methods
		// use.
		todayMonth = today.get(Calendar.MONTH) + 1;
		todayYear = today.get(Calendar.YEAR);
		// Until a date is picked, the picked fields equal today, but the empty birth field keeps
		// Calculate from using them.
		pickedYear = todayYear;
		pickedMonth = todayMonth;
		pickedDay = todayDay;  
		// A recreated screen keeps the birth date text, so the picked date it shows comes back too.
		if (savedInstanceState != null) {
			pickedYear = savedInstanceState.getInt("pickedYear");
			pickedMonth = savedInstanceState.getInt("pickedMonth");
			pickedDay = savedInstanceState.getInt("pickedDay");
		}

		// Ad setup failures are printed and ignored, so the rest of onCreate still runs.
		try {
			interstitialAd = new f(this);
			interstitialAd.a(getApplicationContext().getResources().getString(R.string.admob_interstitial_id));
			d adRequest = new d.a().a();
			interstitialAd.a(adRequest);			        
		} catch (Exception e) {
			e.printStackTrace();
		} 

		loadBannerAd(this);
		showCurrentDate();			
		showTodayWeekday();

		calculateButton.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				// The interstitial is requested only when a network is available; the age is
				// computed either way.
				if (isNetworkAvailable(MainActivity.this)) {
					showInterstitialAd();
				}
				try {

					if (isEmpty(birthDateField)) {
						Toast.makeText(MainActivity.this, "Please set full Date of Birth...!!", Toast.LENGTH_SHORT).show();
					} else {

						// The birth fields change only here, so picking a date without pressing
						// Calculate leaves the shown results untouched.
						birthDay = pickedDay;
						birthMonth = pickedMonth;
						birthYear = pickedYear;

						// Rejects a birth date after today: a later year, a later month of this
						// year, or a later day of this month. A birth date equal to today passes
						// and gives zero in every count.
						if (todayYear < birthYear) {
							Toast.makeText(MainActivity.this, "Invalid Date of Birth...!!", Toast.LENGTH_SHORT).show();
							invalidDateFlag = 1;
						} else if (todayYear == birthYear) {
							if (todayMonth == birthMonth) {
								if (todayDay < birthDay) {
									Toast.makeText(MainActivity.this, "Invalid Date of Birth...!!", Toast.LENGTH_SHORT).show();
									invalidDateFlag = 1;
								}
							} else if (todayMonth < birthMonth) {
								Toast.makeText(MainActivity.this, "Invalid Date of Birth...!!", Toast.LENGTH_SHORT).show();
								invalidDateFlag = 1;
							}
						}

						if (invalidDateFlag > 0) {
							invalidDateFlag = 0;
						} else {
							// The order matters: ageYearsValue and yearsString come from the first
							// call, ageMonths and lastAgeMonths from the second and third, and
							// ageDays from the third. Later calls read all of these.
							computeAgeYears();
							computeAgeMonths();
							computeAgeDays();
							computeNextBirthdayParts();
							showUpcomingBirthdays();
							computeAgeTotals();
							//show upcoming Birthdays layout
							upcomingBirthdayText.setVisibility(View.VISIBLE);
							upcomingBirthdayLayout.setVisibility(View.VISIBLE);


						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		clearButton.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(MainActivity.this)) {
					showInterstitialAd();
				}
				try {  
					// Only the displays are reset; the picked and birth fields keep their values,
					// and the now empty birth field makes Calculate ask for a date again.
					birthDateField.setText("");

					//defaults to 0
					yearsText.setText("00");
					monthsText.setText("00");
					daysText.setText("00");
					birthDayText.setText("00");
					birthMonthText.setText("00");
					birthWeekdayLabel.setText("");

					ageYearsText.setText("00");
					ageMonthsText.setText("00");
					ageWeeksText.setText("00");
					ageDaysText.setText("00");
					ageHoursText.setText("00");
					ageMinutesText.setText("00");
					ageSecondsText.setText("00");

					//layout for upcoming bdays
					upcomingBirthdayText.setVisibility(View.GONE);
					upcomingBirthdayLayout.setVisibility(View.GONE);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		setupBirthDatePicker();	
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sharing and the interstitial need a network; when offline, only a toast is
				// shown.
				if (isNetworkAvailable(MainActivity.this)) {
					String shareMsg = getResources().getString(R.string.share_app_text);
					String packName = getApplicationContext().getPackageName();
					shareApp(shareMsg, packName);
					showInterstitialAd();    				
				} else {
					Toast.makeText(getApplicationContext(), "Please Connect to Internet!", Toast.LENGTH_SHORT).show();
				} 
			}
		});

		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(MainActivity.this)) {
					try {
						// Opens the store details page for this app's package with ACTION_VIEW.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
					} catch (ActivityNotFoundException anf) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
					}
				} else {
					Toast.makeText(getApplicationContext(), "Please Connect to Internet!", Toast.LENGTH_SHORT).show();
				} 
			}
		});

	}

	/**
	 * Saves the picked date, whose month is 1-based after a pick, so onCreate can restore it when
	 * the screen is recreated.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("pickedYear", pickedYear);
		outState.putInt("pickedMonth", pickedMonth);
		outState.putInt("pickedDay", pickedDay);
	}

	/**
	 * Only id 0, the birth date picker, is handled. It opens on today's date, with the month
	 * turned back to 0-based for DatePickerDialog; any other id gives null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			// birthday picker
			return new DatePickerDialog(this, dateSetListener,
					todayYear, todayMonth - 1, todayDay);
		}
		return null;
	}
}
