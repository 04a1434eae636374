/*
 * Serializable weather reading for a place; new instances start dated now, zeroed and unfetched.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock.weather;

import java.io.Serializable;
import java.util.Date;

public class Weather implements Serializable 
{
    /**
     * A fixed ID keeps saved copies readable after compatible class changes.
     */
    private static final long serialVersionUID = 7468907373314597663L;
    public Date day;
    public String place;
    public double windSpeed;
    public double humidity;
    public int pressure;
    public double temperature;
    public String description;
	public String iconUri;
	public boolean isFetched;
	
	/**
	 * Leaves place, description and iconUri null; only the date and numbers get defaults.
	 */
	public Weather() 
	{
        this.day = new Date();
		this.windSpeed = 0;
        this.humidity = 0;
        this.pressure = 0;
        this.temperature = 0;
        this.isFetched=false;
	}

}
