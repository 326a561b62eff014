/*
 * A data section whose class setup fills one shared static list when the class loads. The setup
 * makes five addAll calls of four values each. describe returns a fixed labelled text block built
 * from formatValue, and initialize does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class CustomDataSection extends DataSection {
    /**
     * Static, so every instance sees the same list, including anything added to it after class
     * loading.
     */
    public static final ArrayList customDataList = new ArrayList<>();

    static {
        String name = "";
        String sourceLink = "";
        String title = "";

        String displayValue = "";

        // Each call passes the list with one group of name, source link, title and display value;
        // the four variables are reassigned before each of the five calls.
        ErrorFactory.addAll(customDataList, name, sourceLink, title, displayValue);
        name = "";
        sourceLink = "";
        title = "";
        displayValue = "";
        ErrorFactory.addAll(customDataList, name, sourceLink, title, displayValue);
        name = "";
        sourceLink = "";
        title = "";
        displayValue = "";
        ErrorFactory.addAll(customDataList, name, sourceLink, title, displayValue);
        name = "";
        sourceLink = "";
        title = "";
        displayValue = "";
        ErrorFactory.addAll(customDataList, name, sourceLink, title, displayValue);
        name = "";
        sourceLink = "";
        title = "";
        displayValue = "";
        ErrorFactory.addAll(customDataList, name, sourceLink, title, displayValue);
    }

    public CustomDataSection(int itemSet) {
        super(itemSet);
    }

    /**
     * Builds a header line, then twenty entries CUSTOM_DATA_1 to CUSTOM_DATA_20. Each entry is an
     * indented label line followed by formatValue's output. The static list above is not read
     * here.
     */
    public @Override String describe() {
        return "CustomData: \n    CUSTOM_DATA_1: \n" + formatValue("") + "\n    CUSTOM_DATA_2: \n" + formatValue("")
                + "\n    CUSTOM_DATA_3: \n" + formatValue("") + "\n    CUSTOM_DATA_4: \n" + formatValue("")
                + "\n    CUSTOM_DATA_5: \n" + formatValue("") + "\n    CUSTOM_DATA_6: \n" + formatValue("")
                + "\n    CUSTOM_DATA_7: \n" + formatValue("") + "\n    CUSTOM_DATA_8: \n" + formatValue("")
                + "\n    CUSTOM_DATA_9: \n" + formatValue("") + "\n    CUSTOM_DATA_10: \n" + formatValue("")
                + "\n    CUSTOM_DATA_11: \n" + formatValue("") + "\n    CUSTOM_DATA_12: \n" + formatValue("")
                + "\n    CUSTOM_DATA_13: \n" + formatValue("") + "\n    CUSTOM_DATA_14: \n" + formatValue("")
                + "\n    CUSTOM_DATA_15: \n" + formatValue("") + "\n    CUSTOM_DATA_16: \n" + formatValue("")
                + "\n    CUSTOM_DATA_17: \n" + formatValue("") + "\n    CUSTOM_DATA_18: \n" + formatValue("")
                + "\n    CUSTOM_DATA_19: \n" + formatValue("") + "\n    CUSTOM_DATA_20: \n" + formatValue("");
    }

    public @Override void initialize() {}
}
