/*
 * Declares an empty utility class that holds no state and no methods.
 */
package ro.PeltaRia.SimpleBook.Util;

public class EnchantGlow {
}
