/*
 * Starts a line's detail screen directly, passing the box number, the line address, its name and
 * pathType as extras. It then waits for the three charts to fill: hourly power bars, an hourly
 * temperature line and an energy pie. The prefix checks on the first value depend on the readings
 * the store gives this line. The pie is expected to split the day's energy into three entries.
 */
package com.pelnelix.electricguard.boxes;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eelinedetail.ElectricLineDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A line's detail: today's energy by tariff band, and its power and temperature of the last 24 hours. */
@RunWith(RobolectricTestRunner.class)
public class LineDetailTest {

    @Test
    public void showsEnergyPowerAndTemperatureOfTheDay() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱E", "照明");
        ElectricLineDetailActivity detail = start(ElectricLineDetailActivity.class,
                "mac", box.eqpNumber, "pathAddr", "1", "pathName", "照明", "pathType", "220");
        BarChart power = detail.findViewById(R.id.barchart_power_electriclinedetail);
        LineChart temperature = detail.findViewById(R.id.linechart_temperature_electriclinedetail);
        PieChart energy = detail.findViewById(R.id.piechart_power_electriclinedetail);
        // Comparing by prefix accepts the first value with or without trailing decimals, so 1500
        // and 1500.0 both pass.
        waitFor("the power of the hours", () -> values(power, 0).startsWith("1500"));
        assertEquals(24, power.getData().getDataSetByIndex(0).getEntryCount());
        // The temperature is checked by prefix in the same way, so any reading that starts with 36
        // is accepted.
        waitFor("the temperature of the hours", () -> values(temperature, 0).startsWith("36"));
        waitFor("the energy by band", () -> energy.getData() != null);
        // Three slices are expected in the pie.
        assertEquals(3, energy.getData().getDataSetByIndex(0).getEntryCount());
        assertTrue(texts(detail).contains("照明"));
    }
}
