/*
 * Round-trips a Weather through Java serialization and pins its serialVersionUID.
 */
package com.fenviro.pinkthoughts.locker.theme.unlock.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import org.junit.Test;

public class WeatherTest {

	@Test
	public void weatherSurvivesSerializationWithItsFixedId() throws Exception {
		Weather weather = new Weather();
		assertFalse(weather.isFetched);
		// A new Weather dates itself to now; allowing a minute covers slow runs.
		assertTrue(System.currentTimeMillis() - weather.day.getTime() < 60000);
		weather.place = "Lahore";
		weather.temperature = 31.5;
		weather.pressure = 1008;

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(weather);
		Weather read = (Weather) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("Lahore", read.place);
		assertEquals(31.5, read.temperature, 0);
		assertEquals(1008, read.pressure);
		assertEquals(weather.day, read.day);
		// A stream written under one id fails to read into a class declaring another
		// (InvalidClassException), so this pins the id that saved objects depend on.
		assertEquals(7468907373314597663L, ObjectStreamClass.lookup(Weather.class).getSerialVersionUID());
	}
}
