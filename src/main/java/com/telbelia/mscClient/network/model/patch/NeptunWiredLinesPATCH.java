/*
 * Sends a list of line names under line_names. The nested Builder stores the list, and build
 * passes the Builder to the private constructor, which assigns the list through the setter without
 * copying it.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NeptunWiredLinesPATCH {

    @SerializedName("line_names")
    private List<String> lineNames;

    private NeptunWiredLinesPATCH(Builder builder) {
        this.setLineNames(builder.lineNames);
    }

    public List<String> getLineNames() {
        return lineNames;
    }

    public void setLineNames(List<String> lineNames) {
        this.lineNames = lineNames;
    }

    /**
     * If lineNames is never called on the Builder, the built patch holds a null list.
     */
    public static final class Builder {
        private List<String> lineNames;

        public Builder() {
        }

        public NeptunWiredLinesPATCH build() {
            return new NeptunWiredLinesPATCH(this);
        }

        public Builder lineNames(List<String> lineNames) {
            this.lineNames = lineNames;
            return this;
        }
    }
}
