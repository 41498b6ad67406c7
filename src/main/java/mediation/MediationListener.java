package mediation;

/**
 * Receives a mediated ad's events.
 */
public interface MediationListener {
}
