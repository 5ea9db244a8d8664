// Stand-in for com.stripe.android.model.Card of the Stripe Android SDK (old API), which no registry
// available to this build serves. Only the members the app's code calls. The checks are local (as in the
// SDK): card brand by number prefix, length per brand, Luhn checksum, expiry not passed, CVC length.
package com.stripe.android.model;

import java.util.Calendar;

public class Card {
    private static final String AMERICAN_EXPRESS = "American Express";
    private static final String DINERS_CLUB = "Diners Club";
    private static final String OTHER_KNOWN_BRAND = "Known";

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number == null ? null : number.trim().replaceAll("[\\s-]", "");
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc == null ? null : cvc.trim();
    }

    public boolean validateCard() {
        if (cvc == null) {
            return validateNumber() && validateExpiryDate();
        }
        return validateNumber() && validateExpiryDate() && validateCVC();
    }

    public boolean validateNumber() {
        String brand = getBrand();
        if (brand == null || !number.matches("\\d+")) {
            return false;
        }
        int length = AMERICAN_EXPRESS.equals(brand) ? 15 : DINERS_CLUB.equals(brand) ? 14 : 16;
        return number.length() == length && isLuhnValid(number);
    }

    public boolean validateExpiryDate() {
        if (expMonth == null || expMonth < 1 || expMonth > 12 || expYear == null || expYear < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // two-digit years are taken as years of the current century, as the SDK does
        int year = expYear < 100 ? now.get(Calendar.YEAR) / 100 * 100 + expYear : expYear;
        int currentYear = now.get(Calendar.YEAR);
        return year > currentYear || (year == currentYear && expMonth >= now.get(Calendar.MONTH) + 1);
    }

    public boolean validateCVC() {
        if (cvc == null || !cvc.matches("\\d{3,4}")) {
            return false;
        }
        String brand = getBrand();
        if (brand == null) {
            return true;
        }
        return AMERICAN_EXPRESS.equals(brand) ? cvc.length() == 4 : cvc.length() == 3;
    }

    /**
     * The brand family by number prefix, or null when the number is missing or no brand matches.
     */
    private String getBrand() {
        if (number == null || number.isEmpty()) {
            return null;
        }
        if (number.startsWith("34") || number.startsWith("37")) {
            return AMERICAN_EXPRESS;
        }
        if (number.matches("^(30[0-59]|3[689]).*")) {
            return DINERS_CLUB;
        }
        // Visa, MasterCard, Discover, JCB, UnionPay
        if (number.matches("^(4|5[0-5]|2[2-7]|6[0245]|35).*")) {
            return OTHER_KNOWN_BRAND;
        }
        return null;
    }

    private static boolean isLuhnValid(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
