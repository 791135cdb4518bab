package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Body of lines_in_settings: the type of each of the four wired lines under "lines_in".
 */
public class LineInPOST {

    @SerializedName("lines_in")
    private LinesIn linesIn;

    private LineInPOST(Builder builder) {
        linesIn = builder.linesIn;
    }

    public static final class Builder {
        private LinesIn linesIn;

        public Builder linesIn(LinesIn val) {
            linesIn = val;
            return this;
        }

        public LineInPOST build() {
            return new LineInPOST(this);
        }
    }

    public static class LinesIn {

        @SerializedName("line_1")
        private String line1;
        @SerializedName("line_2")
        private String line2;
        @SerializedName("line_3")
        private String line3;
        @SerializedName("line_4")
        private String line4;

        private LinesIn(Builder builder) {
            line1 = builder.line1;
            line2 = builder.line2;
            line3 = builder.line3;
            line4 = builder.line4;
        }

        public static final class Builder {
            private String line1;
            private String line2;
            private String line3;
            private String line4;

            public Builder line1(String val) {
                line1 = val;
                return this;
            }

            public Builder line2(String val) {
                line2 = val;
                return this;
            }

            public Builder line3(String val) {
                line3 = val;
                return this;
            }

            public Builder line4(String val) {
                line4 = val;
                return this;
            }

            public LinesIn build() {
                return new LinesIn(this);
            }
        }
    }
}
