package user;

/**
 * Holds the user id the app last gave, "" when unset.
 * */
public final class UserIdProvider {
    private String userId = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
