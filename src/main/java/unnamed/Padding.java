/*
 * Holds four optional padding values, passed to the constructor in top, end, bottom, start order;
 * any may be null.
 */
package unnamed;

public final class Padding {
    public final Integer top;
    public final Integer end;
    public final Integer bottom;
    public final Integer start;

    public Padding(Integer num, Integer num2, Integer num3, Integer num4) {
        this.top = num;
        this.end = num2;
        this.bottom = num3;
        this.start = num4;
    }
}
