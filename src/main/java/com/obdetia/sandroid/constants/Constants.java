/*
 * Holds keys for intent extras and names of arithmetic operations shared between screens; only
 * NUMBER_EXTRA is final, so the others can be reassigned at run time.
 */
package com.obdetia.sandroid.constants;

public class Constants {

    public static final String NUMBER_EXTRA = "number_extra";
    public static String CALLED_FROM = "called_from";
    public static String ADDITION = "addition";
    public  static String SUBSTRACTION = "substraction";
    public  static String MULTIPLICATION = "multiplication";
    public  static String DIVISION = "division";
    public static String ADDITION_DETAILS_EXTRA = "addition_details_extra";
}
