/*
 * Keeps one eagerly created shared User holding a location and that day's weather.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock.weather;

import android.location.Location;

public class User 
{
	public Location location;
	public Weather dayWeather;
	
	private User()
	{
	
	}

	private static User INSTANCE = new User();
	public static User getInstance() 
	{
		return INSTANCE;
	}
}
