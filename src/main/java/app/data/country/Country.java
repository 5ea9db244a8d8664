/*
 * Read-only country entry filled from the reply; getStates returns the list as it was received,
 * with no copy or default.
 */
package app.data.country;

import java.util.List;

/**
 * One country of {@link CountryStateData}: its id (sent with a saved address), its name and its
 * states (empty when the country has none).
 */
public class Country {
    private String id;
    private String name;
    private List<CountryState> states;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CountryState> getStates() {
        return states;
    }
}
