/*
 * Token named "nav_search_evt" that carries a _calcTertiaryShift whose IconCompatParcelizer field
 * is set to false.
 */
package o;

public final class NavSearchEvent extends _startNullToken {
  public NavSearchEvent() {
    super("nav_search_evt");
    _calcTertiaryShift shift = new _calcTertiaryShift();
    shift.IconCompatParcelizer = false;

    super.write(shift);
  }
}
