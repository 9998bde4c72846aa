/*
 * Holds a non-null token and account, rejecting null for either with a RuntimeException, and
 * formats them as "token;account".
 */
package o;

public final class filterFinishObject {
  private String token;
  private String account;

  public filterFinishObject(String token, String account) {
    if (token == null) {
      throw new RuntimeException("Token is NUll!");
    } else if (account == null) {
      throw new RuntimeException("UserAccount is NULL!");
    } else {
      this.token = token;
      this.account = account;
    }
  }

  public final String toString() {
    // The char ';' follows a String, so it is appended as text.
    return this.token + ';' + this.account;
  }
}
