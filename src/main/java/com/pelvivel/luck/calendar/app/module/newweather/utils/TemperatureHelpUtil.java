/*
 * Rounds temperatures for display and widens a min/max range to include a reading.
 */
package com.pelvivel.luck.calendar.app.module.newweather.utils;

public class TemperatureHelpUtil {

    private TemperatureHelpUtil(){}

    public static String getNearestTemper(double dTemp){
        String res = "";
        try {
            // Math.round rounds half up: 2.5 gives "3" and -2.5 gives "-2".
            res = String.valueOf(Math.round(dTemp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static int[] getMinAndMaxTemper(int min,int max,double temper){

        int []minAndMax = new int[2];

        // Widens one bound with the rounded reading. min 10, max 20: 23.6 gives [10, 24] and 8.4
        // gives [8, 20].
        if (temper >min){
            minAndMax[0] = min;
            minAndMax[1] = Math.max(max, (int)Math.round(temper));
        }else {
            minAndMax[0] = Math.min(min, (int)Math.round(temper));
            minAndMax[1] = max;
        }

        return minAndMax;
    }


}
