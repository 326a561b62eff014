/*
 * View model that exposes a state derived from the auth session job.
 */
package unnamed;

public final class DataStateViewModel extends db8 {
  public final ProfileRepository profileRepository;
  public final n66 state;

  public DataStateViewModel(AuthSessionManager authSessionManager, ProfileRepository profileRepository) {
	   authSessionManager.getClass();
	   this.profileRepository = profileRepository;

	   td1 session = authSessionManager.sessionJob;
	   iv flow = new iv(session, 2);

	   // state is built once, in the constructor, from the session flow, a scope from
	   // CoroutineUtils.M, an n87 of 5000 and Long.MAX_VALUE, and LoadState2.LOADING.
	   this.state = lu8.f0(
	      flow,
	      CoroutineUtils.M(this),
	      new n87(5000L, Long.MAX_VALUE),
	      LoadState2.LOADING
	   );
  }
}
