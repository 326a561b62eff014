package unnamed;

/**
 * The club overlay service. No code calls one of its endpoints yet (ClubOverlayRepository has no
 * user), so it declares none.
 */
public interface ClubOverlayApi {
}
