// Stands in for the Zendesk support SDK's anonymous identity, which can't be had here: a user known
// by email and name.
package zendesk.core;

public final class AnonymousIdentity implements Identity {
    public final String email;
    public final String name;

    private AnonymousIdentity(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public static final class Builder {
        private String email;
        private String name;

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(email, name);
        }
    }
}
