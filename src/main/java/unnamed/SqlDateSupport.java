/*
 * Checks once, during class initialisation, whether java.sql.Date can be loaded. It then publishes
 * either ready factories and adapters for the SQL date and timestamp types or nulls, and
 * HAS_SQL_DATE tells callers which case applies.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlDateSupport {

    public static final boolean HAS_SQL_DATE;

    public static SqlDateTypeFactory sqlDateFactory;
    public static SqlDateTypeFactory sqlTimestampFactory;

    public static SqlDateAdapter$Factory dateAdapter;

    public static SqlTimeAdapter$Factory timeAdapter;

    public static SqlDateTypeAdapterFactory dateTypeAdapter;

    static {
        // Checks whether the java.sql classes are available at runtime
        boolean hasSqlDate;
        try {
            Class.forName("java.sql.Date");
            hasSqlDate = true;
        } catch (ClassNotFoundException e) {
            hasSqlDate = false;
        }
        HAS_SQL_DATE = hasSqlDate;

        // Each type factory is paired with the class it handles. When the probe fails, every
        // factory field is set to null, so callers must check HAS_SQL_DATE before using them.
        if (hasSqlDate) {
            sqlDateFactory = new SqlDateTypeFactory(0, Date.class);
            sqlTimestampFactory = new SqlDateTypeFactory(1, Timestamp.class);
            dateAdapter = SqlDateAdapter.FACTORY;
            timeAdapter = SqlTimeAdapter.FACTORY;
            dateTypeAdapter = SqlDateTypeAdapter.FACTORY;
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            dateAdapter = null;
            timeAdapter = null;
            dateTypeAdapter = null;
        }
    }
}
