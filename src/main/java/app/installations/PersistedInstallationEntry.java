/*
 * Immutable value that holds one installation's persisted state: an id, a registration status,
 * auth and refresh tokens, an expiry, a token creation time and an error text. equals, hashCode
 * and toString cover all seven fields and treat two null strings as equal. registrationStatus is
 * dereferenced directly, so a null status makes equals and hashCode throw. The static initializer
 * sets up a RequestBuilder with status ATTEMPT_MIGRATION and zeroed times, then calls build.
 */
package app.installations;

import app.translator.db.RequestBuilder;

public final class PersistedInstallationEntry {
  public static final int INITIAL_VALUE;
  public final String firebaseInstallationId;
  public final RegistrationStatus registrationStatus;
  public final String authToken;
  public final String refreshToken;
  public final long expiresInSecs;

  public final long tokenCreationEpochInSecs;
  public final String fisError;

  static {
    INITIAL_VALUE = 0;
    RequestBuilder builder = new RequestBuilder();
    builder.tokenCreationEpochInSecs = 0L;
    builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
    builder.expiresInSecs = 0L;
    builder.build();
  }

  public PersistedInstallationEntry(
      String firebaseInstallationId,
      RegistrationStatus registrationStatus,
      String authToken,
      String refreshToken,
      long expiresInSecs,
      long tokenCreationEpochInSecs,
      String fisError) {
    this.firebaseInstallationId = firebaseInstallationId;
    this.registrationStatus = registrationStatus;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.expiresInSecs = expiresInSecs;
    this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    this.fisError = fisError;
  }

  /**
   * Two entries are equal only when every field matches; an object of any other type, or null,
   * gives false.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedInstallationEntry) {
      PersistedInstallationEntry that = (PersistedInstallationEntry) o;
      return ((this.firebaseInstallationId == null ? that.firebaseInstallationId == null : this.firebaseInstallationId.equals(that.firebaseInstallationId)))
           && (this.registrationStatus.equals(that.registrationStatus))
           && ((this.authToken == null ? that.authToken == null : this.authToken.equals(that.authToken)))
           && ((this.refreshToken == null ? that.refreshToken == null : this.refreshToken.equals(that.refreshToken)))
           && (this.expiresInSecs == that.expiresInSecs)
           && (this.tokenCreationEpochInSecs == that.tokenCreationEpochInSecs)
           && ((this.fisError == null ? that.fisError == null : this.fisError.equals(that.fisError)));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
    // null strings counting as 0; int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.firebaseInstallationId == null) ? 0 : this.firebaseInstallationId.hashCode();
    h$ *= 1000003;
    h$ ^= this.registrationStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (this.authToken == null) ? 0 : this.authToken.hashCode();
    h$ *= 1000003;
    h$ ^= (this.refreshToken == null) ? 0 : this.refreshToken.hashCode();
    h$ *= 1000003;
    // Folds the long into 32 bits. For example, 4294967297 (2^32+1) gives 1 ^ 4294967297 =
    // 4294967296, which casts to int 0.
    h$ ^= (int) ((this.expiresInSecs >>> 32) ^ this.expiresInSecs);
    h$ *= 1000003;
    h$ ^= (int) ((this.tokenCreationEpochInSecs >>> 32) ^ this.tokenCreationEpochInSecs);
    h$ *= 1000003;
    h$ ^= (this.fisError == null) ? 0 : this.fisError.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // Lists all seven fields in declaration order; null fields print as "null".
    return "PersistedInstallationEntry{"
        + "firebaseInstallationId=" + this.firebaseInstallationId
        + ", registrationStatus=" + this.registrationStatus
        + ", authToken=" + this.authToken
        + ", refreshToken=" + this.refreshToken
        + ", expiresInSecs=" + this.expiresInSecs
        + ", tokenCreationEpochInSecs=" + this.tokenCreationEpochInSecs
        + ", fisError=" + this.fisError
        + "}";
  }

}
