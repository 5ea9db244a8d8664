/*
 * Read-only id and name pair filled from the countries reply, with no setters or defaults.
 */
package app.data.country;

/**
 * One state of a {@link Country}: its id (sent with a saved address) and its name.
 */
public class CountryState {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
