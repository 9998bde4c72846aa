/*
 * A named token whose hash code is the same constant for every instance.
 */
package o;

public class NameToken extends _startNullToken {

  public NameToken(String str) {
    super(str);
    super.write(new _checkNeedForRehash());
  }

  @Override
  public int hashCode() {
    return 303543139;
  }
}
