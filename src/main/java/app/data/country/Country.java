package app.data.country;

/**
 * One country of {@link CountryStateData}: its id (sent with a saved address) and its name.
 */
public class Country {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
