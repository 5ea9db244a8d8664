// Stand-in for twitter-core's com.twitter.sdk.android.core.GuestSessionProvider (Twitter Kit is not
// available to this build); only the members the app uses. The real provider asks Twitter's
// OAuth2 service for guest tokens; the stand-in has no such service, so it never holds a session.
package com.twitter.sdk.android.core;

public class GuestSessionProvider {

    private GuestSession currentSession;

    /** The stand-in holds the guest session it is given (the real one gets it from Twitter's token service). */
    public GuestSessionProvider(GuestSession currentSession) {
        this.currentSession = currentSession;
    }

    public synchronized GuestSession getCurrentSession() {
        return currentSession;
    }

    /**
     * Drops the expired session. Without a token service no new one can be fetched, so the
     * current session is then null (the callers treat that as "no session, do not retry").
     */
    public synchronized GuestSession refreshCurrentSession(GuestSession expiredSession) {
        if (expiredSession == null || currentSession == null
                || (currentSession.getAuthToken().getAccessToken().equals(expiredSession.getAuthToken().getAccessToken())
                && currentSession.getAuthToken().getGuestToken().equals(expiredSession.getAuthToken().getGuestToken()))) {
            currentSession = null;
        }
        return currentSession;
    }
}
