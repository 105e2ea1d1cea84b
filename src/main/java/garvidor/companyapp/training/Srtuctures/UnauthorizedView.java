/*
 * All_LearningPresenter invokes it for the list request only, never for logout.
 */
package garvidor.companyapp.training.Srtuctures;

/** Logs the user out when the server refuses the session (HTTP 401). */
public interface UnauthorizedView {
    void SetLogOut();
}
