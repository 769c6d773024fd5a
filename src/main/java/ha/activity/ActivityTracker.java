/*
 * Records activity names in a bounded list that drops the oldest entry when full, and reads back
 * either the newest name or all of them joined. A shared instance is created lazily through a
 * holder class.
 */
package ha.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the names of the most recent activities, oldest first.
 */
public class ActivityTracker {
	public List<String> activities;

	/**
	 * Capacity, 20 by default, checked on each addActivity call.
	 */
	public int maxActivities;

	public static synchronized ActivityTracker getInstance() {
		return InstanceHolder.instance;
	}

	public ActivityTracker(ActivityTrackerToken instance) {
		this();
	}

	public ActivityTracker() {
		activities = new ArrayList<String>();
		maxActivities = 20;
	}

	private static class InstanceHolder {
		public static ActivityTracker instance = new ActivityTracker(null);;
	}

	public void addActivity(String activity) {
		try {

			if (activity != null) {
				if (activities.size() < maxActivities) {
					activities.add(activity);
				} else {
					// At capacity the oldest entry goes first: with 20 entries, adding a 21st
					// removes index 0 and appends the new name, leaving 20.
					activities.remove(0);
					if (activities.size() < maxActivities) {
						activities.add(activity);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getLastActivity() {
		String activity = null;
		try {
			// Index of the newest entry; an empty list gives -1, so the method returns null.
			int size = activities.size() - 1;
			if (size >= 0) {
				activity = activities.get(size);
			}

		} catch (Exception e) {
			e.printStackTrace();

		}
		return activity;

	}

	/**
	 * Joins all tracked activities with "+".
	 */
	public String joinActivities() {
		StringBuilder stb = new StringBuilder();

		try {

			for (int i = 0; i < activities.size(); i++) {
				stb.append(activities.get(i));
				if (i < activities.size() - 1) {
					stb.append("+");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();

		}
		return stb.toString();
	}
}
