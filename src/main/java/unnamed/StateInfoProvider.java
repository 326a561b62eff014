/*
 * Supplies an x02 built from fa7.e and the stored data provider; each createInfo call returns a
 * new instance.
 */
package unnamed;

public final class StateInfoProvider extends nj3 {
  public final b94 dataProvider;

  public StateInfoProvider(b94 dataProvider) {
	   this.dataProvider = dataProvider;
  }

  @Override
  public final x02 createInfo() {
	   return new x02(fa7.e, dataProvider);
  }
}
