package unnamed;

import java.util.List;

/**
 * A serialized script value: its kind (2 string, 3 number, 4 boolean, 5 call), the value of that
 * kind when it has one, and a call's name and arguments.
 */
public interface Entity {
    int getKind();

    List<Entity> getChildren();

    String getName();

    boolean hasStringValue();

    String getStringValue();

    boolean hasNumberValue();

    Double getNumberValue();

    boolean hasBooleanValue();

    Boolean getBooleanValue();
}
