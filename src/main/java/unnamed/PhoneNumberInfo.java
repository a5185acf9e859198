/*
 * Maps a phone number to an operator and a circle using the tables in RangeData. lookup normalizes
 * the input and takes its first four digits. It then walks the whitespace-separated RANGE_TABLE: a
 * matching token is followed by a code that either names an operator in OPERATORS or, for three
 * fixed prefix ranges, names a circle directly. Results are left in instance fields (operatorName,
 * operatorShort, circle, location, rangeIndex, matched), and getOperator reads rangeIndex
 * afterwards, so it must be called after lookup. Only matched is reset on each lookup; the other
 * fields keep any earlier value that this lookup does not overwrite.
 */
package unnamed;

import java.util.StringTokenizer;

public class PhoneNumberInfo {
    public String operatorName = "";
    public String location = "Location Not Found";
    /**
     * -1 means no operator; -2 to -4 are the fixed ranges from rangeCode; 0 or above is a row
     * index into operators.
     */
    int rangeIndex = -1;
    boolean valid = false;
    public String region = "";

    String[][] circles = RangeData.CIRCLES;
    String circle = "NOTFOUND";
    String[][] operators = RangeData.OPERATORS;
    String operatorShort = "NOTFOUND";
    String rangeTable = RangeData.RANGE_TABLE;
    boolean matched = false;

    /**
     * Example: "9350" lies in 9300–9399 and returns -3. Anything outside the three ranges returns
     * -5, which sends lookup to the operator table.
     */
    int rangeCode(String code) {
        int cod = Integer.parseInt(code);
        if (cod >= 9200 && cod <= 9299) {
            return -2;
        } else if (cod >= 9300 && cod <= 9399) {
            return -3;
        } else if (cod >= 9400 && cod <= 9499) {
            return -4;
        } else {
            return -5;
        }
    }

    public boolean isValid(String input) {
        boolean val = false;
        try {
            // Empty input returns false; null input throws inside the try and also returns false.
            if (!input.equals("")) {
                String number = input.trim();
                // "+1234567" loses its first three characters and becomes "34567"; "0123456" loses
                // only the leading zero.
                if (number.charAt(0) == '+' || number.charAt(0) == '0') {
                    number = stripPrefix(number);
                }
                // At least four digits are required because lookup reads the first four.
                if (isDigits(number) && number.length() >= 4) {
                    valid = true;
                    val = true;
                }
            }
        } catch (Exception e) {
        }
        return val;
    }

    public boolean lookup(String input) {
        boolean result = false;
        try {
            // Cleared at the start so that a failed lookup does not report an earlier match.
            matched = false;
            if (!input.equals("")) {
                String number = input.trim();
                if (number.charAt(0) == '+' || number.charAt(0) == '0') {
                    number = stripPrefix(number);
                }
                if (isDigits(number) && number.length() >= 4) {
                    // A number whose first digit is below '7', such as "6123", returns false
                    // without scanning the table.
                    if (number.charAt(0) >= '7') {
                        String range = "";
                        // Builds the four-digit prefix; "98765" gives "9876".
                        for (int i = 0; i < 4; i++) {
                            range = range + number.charAt(i);
                        }
                        // No delimiter is given, so tokens are split on whitespace.
                        StringTokenizer st = new StringTokenizer(rangeTable);
                        while (st.hasMoreTokens()) {
                            String token = st.nextToken();
                            // Every token is compared in turn, including code tokens that follow a
                            // non-matching prefix.
                            if (token.equalsIgnoreCase(range)) {
                                // The token after a matched prefix is a circle code for the three
                                // fixed ranges, and an operator code otherwise.
                                String oCode = st.nextToken();
                                rangeIndex = rangeCode(range);
                                if (rangeIndex == -1) {
                                    matched = false;
                                    break;
                                } else if (rangeIndex == -2) {
                                    operatorShort = "Indicom";
                                    operatorName = "TATA Teleservices Ltd.";
                                    circle = findCircle(oCode);
                                    matched = true;
                                    break;
                                } else if (rangeIndex == -3) {
                                    operatorShort = "Reliance";
                                    operatorName = "Reliance Communication Ltd.";
                                    circle = findCircle(oCode);
                                    matched = true;
                                    break;
                                } else if (rangeIndex == -4) {
                                    operatorShort = "BSNL";
                                    operatorName = "Bharat Sanchar Nigam Ltd.";
                                    circle = findCircle(oCode);
                                    matched = true;
                                    break;
                                } else {
                                    // An operator code not in operators ends the scan with no
                                    // match.
                                    rangeIndex = findOperatorIndex(oCode);
                                    if (rangeIndex == -1) {
                                        matched = false;
                                        break;
                                    } else {
                                        operatorShort = operators[rangeIndex][1];
                                        operatorName = operators[rangeIndex][2];
                                        // For table operators, the circle code is the next token
                                        // after the operator code.
                                        circle = findCircle(st.nextToken());
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                            // Reached only by tokens that did not match, since each match path
                            // breaks out first.
                            matched = false;

                        }
                        result = matched;
                    }
                }
            }
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Turns the rangeIndex left by lookup into a short label. Before any lookup, rangeIndex is -1,
     * which gives "Landline". A table index whose code is not listed, for example a code outside
     * this chain, gives "". The -4 range gives "Cellone", while lookup set operatorShort to
     * "BSNL".
     */
    public String getOperator() {
        String operatorNameLocal = "";
        try {
            operatorNameLocal = rangeIndex == -1 ? "Landline"
                    : rangeIndex == -2 ? "Indicom"
                    : rangeIndex == -3 ? "Reliance"
                    : rangeIndex == -4 ? "Cellone"
                    : operators[rangeIndex][0].equals("ID") ? "Idea"
                    : operators[rangeIndex][0].equals("AT") ? "Airtel"
                    : operators[rangeIndex][0].equals("CC") ? "Cellone"
                    : operators[rangeIndex][0].equals("CG") ? "Cellone"
                    : operators[rangeIndex][0].equals("DC") ? "Datacom"
                    : operators[rangeIndex][0].equals("DP") ? "Dolphin"
                    : operators[rangeIndex][0].equals("ET") ? "Elislat"
                    : operators[rangeIndex][0].equals("LM") ? "Loop"
                    : operators[rangeIndex][0].equals("MT") ? "MTS"
                    : operators[rangeIndex][0].equals("PG") ? "Ping"
                    : operators[rangeIndex][0].equals("RC") ? "Reliance"
                    : operators[rangeIndex][0].equals("RG") ? "Reliance"
                    : operators[rangeIndex][0].equals("SP") ? "Spice"
                    : operators[rangeIndex][0].equals("ST") ? "Stel"
                    : operators[rangeIndex][0].equals("T24") ? "T24"
                    : operators[rangeIndex][0].equals("TD") ? "Docomo"
                    : operators[rangeIndex][0].equals("TI") ? "Indicom"
                    : operators[rangeIndex][0].equals("UN") ? "Uninor"
                    : operators[rangeIndex][0].equals("VC") ? "Virgin"
                    : operators[rangeIndex][0].equals("VG") ? "Virgin"
                    : operators[rangeIndex][0].equals("VF") ? "Vodafone"
                    : operators[rangeIndex][0].equals("AC") ? "Aircel"
                    : operators[rangeIndex][0].equals("VD") ? "Videocon"
                    : operators[rangeIndex][0].equals("TN") ? "Telenor"
                    : operators[rangeIndex][0].equals("RJ") ? "JIO"
                    : operators[rangeIndex][0].equals("SR") ? "Subrin"
                    : "";
        } catch (Exception e) {
        }
        return operatorNameLocal;
    }

    /**
     * circles and RangeData.LOCATIONS are read as parallel arrays: the matching row index also
     * picks the location. With no match, the result is null and location keeps its earlier value.
     */
    String findCircle(String token) {
        String result = null;
        for (int i = 0; i < circles.length; i++) {
            if (circles[i][0].equals(token)) {
                location = RangeData.LOCATIONS[i];
                result = circles[i][1];
                break;
            }
        }
        return result;
    }

    /**
     * Returns the first row whose code column equals the token, or -1 if no row does.
     */
    int findOperatorIndex(String token) {
        int index = -1;
        for (int i = 0; i < operators.length; i++) {
            if (operators[i][0].equals(token)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * An empty string passes, because no character fails the check; callers also require a length
     * of at least 4.
     */
    boolean isDigits(String input) {
        boolean result = false;
        int length = input.length();
        for (int i = 0; i < length; i++) {
            if (input.charAt(i) < '0' || input.charAt(i) > '9') {
                return result;
            }
        }
        result = true;
        return result;
    }

    /**
     * Only one leading '0' is removed, so "00123" becomes "0123". A '+' input shorter than four
     * characters becomes "".
     */
    String stripPrefix(String input) {
        int length = input.length();
        String nonSTDnumber = "";
        if (input.charAt(0) == '+') {
            for (int i = 3; i < length; i++) {
                nonSTDnumber = nonSTDnumber + input.charAt(i);
            }
        }
        if (input.charAt(0) == '0') {
            for (int i = 1; i < length; i++) {
                nonSTDnumber = nonSTDnumber + input.charAt(i);
            }
        }
        return nonSTDnumber;
    }

}
